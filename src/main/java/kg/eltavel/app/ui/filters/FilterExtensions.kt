package kg.eltavel.app.ui.filters

import android.text.Editable
import android.text.TextWatcher
import kg.eltavel.app.data.Filter
import kg.eltavel.app.ui.custom_views.CustomEditText
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/** Whether the filter narrows the adverts by brand, model, parameters, colour or price. */
fun Filter.isNotDefault(): Boolean = isNotDefault

/**
 * Re-applies the filter once the typed price has stayed unchanged for [PRICE_INPUT_DELAY_MS], so
 * the advert count follows the price without a request per keystroke. Runs until cancelled.
 */
@OptIn(FlowPreview::class)
suspend fun CustomEditText.observeSuggestedAmount(activity: FilterActivity) {
    callbackFlow {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // trySend does not suspend, so the watcher only queues the text and returns.
                trySend(getString())
            }
        }
        // The current text goes in first so that drop(1) removes it. Without it, drop(1) would
        // drop the first real edit instead.
        trySend(getString())
        addTextChangedListener(watcher)
        // Removes the watcher when collection is cancelled, so the field keeps no listener after
        // observing stops.
        awaitClose { removeTextChangedListener(watcher) }
    }
        .distinctUntilChanged()
        // The text present when observing starts is already in the filter.
        .drop(1)
        .debounce(PRICE_INPUT_DELAY_MS)
        .collect { activity.applyFilters() }
}

/**
 * Example: typing 1, 15 and 150 less than 500 ms apart applies the filter once, with 150.
 */
private const val PRICE_INPUT_DELAY_MS = 500L
