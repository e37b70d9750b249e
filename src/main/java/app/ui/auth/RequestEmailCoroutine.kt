package app.ui.auth

/**
 * Requests a one-time code for the given email and posts the repository's result.
 */
internal class RequestEmailCoroutine(private val viewModel: AuthVm, private val email: String) {
    suspend operator fun invoke() {
        viewModel.liveData.setValue(viewModel.authRepository.getOtpOnEmail(email))
    }
}
