package app.ui.auth

/**
 * Posts the repository's result for the email login and code straight to liveData.
 */
internal class ConfirmEmailCoroutine(private val viewModel: AuthVm, private val code: String) {
    /** The form the Java click handlers call, with the compiled lambda's trailing continuation. */
    constructor(viewModel: AuthVm, code: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, code)

    suspend operator fun invoke() {
        viewModel.liveData.setValue(viewModel.authRepository.getTokenByEmail(viewModel.login, code))
    }
}
