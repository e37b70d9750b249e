package startup

import android.app.Activity
import android.content.Intent
import kg.eltavel.app.data.SplashEvent
import kg.eltavel.app.ui.auth.AuthActivity
import kg.eltavel.app.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import preferences.AppPreferences
import kotlin.coroutines.Continuation

/**
 * The launch screen's routine, started on its lifecycle scope: with no stored token the auth
 * screen opens, with one the main screen; the launch screen then closes. [completion] is the slot
 * of the compiled coroutine lambda and is not used.
 */
class SplashRoutine(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The preferences come from Koin's global context, so Koin must be started before this
        // runs or get() throws.
        val event = nextEvent(GlobalContext.get().get())
        val target = when (event) {
            is SplashEvent.OpenAuthActivity -> AuthActivity::class.java
            else -> MainActivity::class.java
        }
        // finish comes after startActivity so that Back from the next screen does not return to
        // the launch screen.
        activity.startActivity(Intent(activity, target))
        activity.finish()
        // Returns Unit directly, because the routine never suspends.
        return Unit
    }

    /**
     * nextEvent looks only at whether the token is empty; any non-empty token opens the main
     * screen without further checks.
     */
    companion object {
        /** A stored token means a signed-in user. */
        @JvmStatic
        fun nextEvent(prefs: AppPreferences): SplashEvent =
            if (prefs.token.isEmpty()) SplashEvent.OpenAuthActivity.INSTANCE
            else SplashEvent.OpenMainActivity.INSTANCE
    }
}
