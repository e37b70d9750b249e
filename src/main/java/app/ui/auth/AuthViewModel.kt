package app.ui.auth

import androidx.lifecycle.viewModelScope
import app.network.repositories.AuthRepository
import app.ui.base.BaseViewModel
import app.ui.base.LaunchBlock
import kg.eltavel.app.data.VmEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The sign-in screens' view model.
 */
class AuthViewModel(@JvmField val repository: AuthRepository) : BaseViewModel() {

    /** The name the auth coroutines use for the repository. */
    val authRepository: AuthRepository get() = repository

    /** The screens' event stream under its getter name, as AuthActivity reads it. */
    fun getEvents(): z9.a_2<VmEvent> = events

    /** The stream the auth coroutines post their results to: the screens' event stream. */
    val liveData: z9.a_2<VmEvent> get() = events

    /**
     * The phone or e-mail the code was sent to: the repository stores it once the code request
     * succeeds, under the mode in use.
     */
    val login: String get() = if (isPhoneMode()) repository.preferences.phone else repository.preferences.email

    /** The e-mail the user signed in with, offered on the create-account screen. */
    val email: String get() = repository.preferences.email

    /** Phone mode (the default) or e-mail mode, as stored by the mode switch. */
    fun isPhoneMode(): Boolean = repository.preferences.smsMode

    /** The name the code screen's handler uses for [isPhoneMode]. */
    fun isSmsMode(): Boolean = isPhoneMode()

    /** After a phone sign-in there is no e-mail to offer on the create-account screen. */
    fun shouldSkipEmail(): Boolean = isPhoneMode()

    /** Runs [task] (one of the auth coroutines), with the progress dialog when [showLoading]. */
    fun launch(task: suspend () -> Unit, showLoading: Boolean): Job =
        viewModelScope.launch { LaunchBlock(this@AuthViewModel, showLoading, task, null)(this) }

    /** Runs one of the auth coroutine classes, as the Java click handlers pass them. */
    fun launch(task: Any, showLoading: Boolean): Job {
        // Only the five auth coroutine classes are accepted. Any other object throws
        // IllegalArgumentException before anything is launched.
        val block: suspend () -> Unit = when (task) {
            is RequestSmsCoroutine -> suspend { task() }
            is RequestEmailCoroutine -> suspend { task() }
            is ConfirmSmsCoroutine -> suspend { task() }
            is ConfirmEmailCoroutine -> suspend { task() }
            is SaveAccountCoroutine -> suspend { task() }
            else -> throw IllegalArgumentException("Not an auth task: $task")
        }
        // Goes through the other overload, so these tasks get the same loading flag and error
        // event handling.
        return launch(block, showLoading)
    }
}

/** The name the auth coroutines use. */
typealias AuthVm = AuthViewModel
