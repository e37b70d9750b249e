/*
 * Copies the edited fields into editableAdvert, sends them to updateAdvert, then syncs photos and
 * posts a success event. currentAdvert().id must be non-null, or this throws before any request.
 */
package oc

import kg.eltavel.app.R
import kg.eltavel.app.data.AdvertPublicationEvents

internal class UpdateAdvertCoroutine(private val viewModel: EditingAdvertVM,
                                     private val priceValue: Int, private val descValue: String) {
    suspend operator fun invoke() {
        viewModel.editableAdvert.apply {
            id = viewModel.currentAdvert().id!!
            price = priceValue
            desc = descValue
            isNew = viewModel.currentAdvert().isNew
            viewModel.repository.advertApi.updateAdvert(id, desc, price, locationId, conditionId, isNew)
        }
        // Null and empty entries are skipped. An http URL matching an existing image's thumbUrl
        // deletes that image, and one matching none is ignored. Any other string is uploaded.
        viewModel.photos
            .filterNotNull()
            .filter(String::isNotEmpty)
            .forEach {
                // Remote URLs refer to the advert's existing images; anything else is a local file to upload
                if (it.startsWith("http"))
                    viewModel.currentAdvert().images
                        .find { image -> image.thumbUrl == it }
                        ?.let { image -> viewModel.repository.advertApi.deleteImage(image.id) }
                else viewModel.repository.uploadImage(viewModel.currentAdvert().id!!, it)
            }
        viewModel.liveData.setValue(AdvertPublicationEvents.OnAdvertEdited(R.string.message_adv_success_edited))
    }
}
