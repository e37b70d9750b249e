package app.ui.base

import java.util.concurrent.CancellationException
import kg.eltavel.app.data.NotificationEvents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine launchInScope starts: block runs with the loading flag on when showLoading is set,
// and a failure other than cancellation becomes an Error event
class LaunchBlock(
    private val viewModel: BaseViewModel,
    private val showLoading: Boolean,
    private val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the block and cleared in finally, so it turns off after success,
        // error and cancellation alike.
        if (showLoading) viewModel.loadingState.j(true)
        try {
            block()
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still stops, and it is never shown as an
            // error.
            if (t is CancellationException) throw t
            viewModel.events.j(NotificationEvents.Error(t))
        } finally {
            if (showLoading) viewModel.loadingState.j(false)
        }
    }
}
