package app.ui.auth

/**
 * Posts the repository's result for the email login and code straight to liveData.
 */
internal class ConfirmEmailCoroutine(private val viewModel: AuthVm, private val code: String) {
    suspend operator fun invoke() {
        viewModel.liveData.setValue(viewModel.authRepository.getTokenByEmail(viewModel.login, code))
    }
}
