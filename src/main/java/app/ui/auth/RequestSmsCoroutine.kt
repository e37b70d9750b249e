package app.ui.auth

/**
 * Requests an SMS code for the raw phone string; no formatPhone here.
 */
internal class RequestSmsCoroutine(private val viewModel: AuthVm, private val phone: String) {
    /** The form the Java click handlers call, with the compiled lambda's trailing continuation. */
    constructor(viewModel: AuthVm, phone: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, phone)

    suspend operator fun invoke() {
        viewModel.liveData.setValue(viewModel.authRepository.getOtpOnPhone(phone))
    }
}
