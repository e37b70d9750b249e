package app.ui.base

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kg.eltavel.app.data.NotificationEvents
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

// Helper to handle triggering loading & error flows uniformly
fun BaseViewModel.safeCall(hasLoadingStates: Boolean, block: suspend () -> Unit) {
    viewModelScope.launch {
        loadingState.j(hasLoadingStates)
        try {
            // Only with loading states on does block start, 300 ms after loading is set.
            if (hasLoadingStates) delay(300L)
            block()
        } catch (t: Throwable) {
            // Cancellation posts null instead of an Error event. The finally block always clears
            // loading.
            events.j(if (t is CancellationException) null else NotificationEvents.Error(t))
        } finally {
            loadingState.j(false)
        }
    }
}

// Runs a screen action with the loading flag on; a failure becomes an Error event.
fun BaseViewModel.exec(block: suspend () -> Unit) = safeCall(true, block)
