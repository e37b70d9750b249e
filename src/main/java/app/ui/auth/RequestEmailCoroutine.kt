package app.ui.auth

/**
 * Requests a one-time code for the given email and posts the repository's result.
 */
internal class RequestEmailCoroutine(private val viewModel: AuthVm, private val email: String) {
    /** The form the Java click handlers call, with the compiled lambda's trailing continuation. */
    constructor(viewModel: AuthVm, email: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, email)

    suspend operator fun invoke() {
        viewModel.liveData.setValue(viewModel.authRepository.getOtpOnEmail(email))
    }
}
