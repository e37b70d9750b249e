package app.ui.auth

import kg.eltavel.app.utils.formatPhone

/**
 * The stored login is normalised with formatPhone before the token request; the code is passed
 * unchanged.
 */
internal class ConfirmSmsCoroutine(private val viewModel: AuthVm, private val code: String) {
    /** The form the Java click handlers call, with the compiled lambda's trailing continuation. */
    constructor(viewModel: AuthVm, code: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, code)

    suspend operator fun invoke() {
        viewModel.liveData.setValue(
            viewModel.authRepository.getTokenByPhone(
                viewModel.login.formatPhone(),
                code
            )
        )
    }
}
