/*
 * Backs the advert-creation screen: it loads brand configurations and item conditions for the
 * form, publishes a NewAdvert, uploads photos one at a time and toggles publication. Creating the
 * advert comes first, because uploadImage and changePublicationStatus need the advert's id. The
 * chosen location is written to AppPreferences so the next advert can reuse it.
 */
package app.network.repositories

import androidx.core.net.toUri
import preferences.AppPreferences
import app.remote.AdvertApi
import app.remote.FilterApi
import kg.eltavel.app.data.Advert
import kg.eltavel.app.data.Condition
import kg.eltavel.app.data.Image
import kg.eltavel.app.data.NewAdvert
import kg.eltavel.app.data.SuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CreateAdvertRepository(
    _filterApi: FilterApi,
    _advertApi: AdvertApi,
    _prefs: AppPreferences
) {
    val filterApi: FilterApi = _filterApi
    val advertApi: AdvertApi = _advertApi
    private val prefs: AppPreferences = _prefs

    /** The stored settings (the remembered location), as the create screen reads them. */
    @JvmField val preferences: AppPreferences = _prefs

    suspend fun getBrandConfigurations(brandId: String) = filterApi.getBrandConfigurations(brandId)

    /** Publishes the advert with the fields the form filled in. */
    suspend fun createAdvert(advert: NewAdvert): Advert = advertApi.createAdvert(
        advert.productId, advert.specVariantIds, advert.colorId, advert.description, advert.price,
        advert.isNew, advert.conditionId, advert.locationId
    )

    /** Remembers the location of the last advert for the next one. */
    fun saveLocationId(locationId: String) {
        prefs.locationId = locationId
    }

    /**
     * Only local file URIs are accepted. A content or http URI throws IllegalArgumentException
     * before any request is built.
     */
    suspend fun uploadImage(advertId: String, uri: String) : Image {
        val imageUri = uri.toUri()
        if (imageUri.scheme != "file") {
            throw IllegalArgumentException("Uri lacks 'file' scheme: $imageUri")
        }
        // A URI with the file scheme can still lack a path, for example an opaque one, so the path
        // is checked separately.
        val imagePath: String = imageUri.path ?: throw IllegalArgumentException("Uri path is null: $imageUri")
        val imageFile = File(imagePath)
        val imageName = imageFile.name
        // The media type is fixed as image/jpg for every upload, and OkHttp reads the file only
        // when the body is written.
        val requestBodyImage = imageFile.asRequestBody("image/jpg".toMediaTypeOrNull())
        // The file name serves as both the form field name and the part's file name, so
        // /cache/p1.jpg gives a part named p1.jpg.
        val imageFilePart = MultipartBody.Part.createFormData(imageName, imageName, requestBodyImage)

        return advertApi.uploadImages(advertId, imageFilePart)
    }

    suspend fun changePublicationStatus(advert: Advert) {
        // An advert without an id is skipped. Otherwise the current state is flipped: an active
        // advert is deactivated and an inactive one is activated.
        advert.id?.let { id ->
            if (advert.isActive) advertApi.deactivateAdvert(id) else advertApi.activateAdvert(id)
        }
    }

    /**
     * The request runs on the IO dispatcher, and the returned list is copied into an array.
     */
    suspend fun fetchConditionsAsync(): Array<Condition> = withContext(Dispatchers.IO) {
        filterApi.getConditions().toTypedArray()
    }
}
