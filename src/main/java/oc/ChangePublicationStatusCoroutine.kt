/*
 * Toggles the current advert's publication status through the repository, then posts an
 * OnAdvertEdited event with a message picked by the advert's state.
 */
package oc

import kg.eltavel.app.R
import kg.eltavel.app.data.AdvertPublicationEvents

internal class ChangePublicationStatusCoroutine(private val viewModel: EditingAdvertVM) {
    /** The form the Java click handler calls, with the compiled lambda's trailing continuation. */
    constructor(viewModel: EditingAdvertVM, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel)

    suspend operator fun invoke() {
        viewModel.repository.changePublicationStatus(viewModel.currentAdvert())
        // isActive is read after the change call: true picks the deactivated message, false the
        // activated one.
        viewModel.liveData.setValue(
            AdvertPublicationEvents.OnAdvertEdited(
                if (viewModel.currentAdvert().isActive)
                    R.string.message_adv_success_deactivated
                else R.string.message_adv_success_activated
            )
        )
    }
}
