package views

import kg.eltavel.app.ui.custom_views.SingleWaveButtonView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The hold started by WaveButtonTouchListener: waits until the button's hold deadline; when the
 * button is still held by that same press (the release clears the deadline, a new press sets
 * another), the hold is confirmed: the view turns processing and runs its success action.
 */
class WaveButtonHoldCoroutine(
    private val button: SingleWaveButtonView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The deadline is read once, before the wait; comparing it afterwards tells this press
        // from a later one.
        val deadline = button.holdDeadline
        // A deadline already past gives a zero or negative delay, which returns at once.
        delay(deadline - System.currentTimeMillis())
        withContext(Dispatchers.Main) {
            // 0 means released. isProcessing keeps the success action from running twice for one
            // hold.
            if (deadline != 0L && button.holdDeadline == deadline && !button.isProcessing) {
                button.isProcessing = true
                button.successAction?.invoke()
            }
        }
    }
}
