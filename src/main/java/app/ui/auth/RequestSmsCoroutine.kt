package app.ui.auth

/**
 * Requests an SMS code for the raw phone string; no formatPhone here.
 */
internal class RequestSmsCoroutine(private val viewModel: AuthVm, private val phone: String) {
    suspend operator fun invoke() {
        viewModel.liveData.setValue(viewModel.authRepository.getOtpOnPhone(phone))
    }
}
