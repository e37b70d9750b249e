package app.ui.advert

import advert.publication.AdvertPublicationViewModel
import androidx.lifecycle.MutableLiveData
import app.network.repositories.CreateAdvertRepository
import kg.eltavel.app.data.AdvertPublicationEvents
import kg.eltavel.app.data.BrandConfigurations
import kg.eltavel.app.data.DevicePhoto
import kg.eltavel.app.data.NameId
import kg.eltavel.app.data.NameIdImpl
import kg.eltavel.app.data.NewAdvert
import kg.eltavel.app.data.Param
import kg.eltavel.app.data.ParamType
import kg.eltavel.app.data.TempStorage
import kotlinx.coroutines.Job

/**
 * [ViewModel] для создания объявлений.
 */
class CreatingAdvertViewModel(
    _repo: CreateAdvertRepository,
    _tempStorage: TempStorage,
) : AdvertPublicationViewModel(
    adsRepository = _repo,
    tempStorage = _tempStorage,
) {

    private val repository: CreateAdvertRepository = _repo

    private var job: Job? = null

    val configurations: MutableLiveData<BrandConfigurations?> = MutableLiveData()

    private var advert = NewAdvert()

    fun updateBrandRelatedParams(brand: NameId?) {
        advert.updateBrand(brand)
        var needFilteredPhotos = brand != null
        // Cancelling the previous request stops an older brand's configurations from overwriting
        // the newer brand's result.
        job?.cancel()
        job = launch(
            adsTask = {
                val response = if (brand == null) null else repository.getBrandConfigurations(brand.id)
                configurations.value = response
            },
            progressAction = needFilteredPhotos
        )
    }

    /**
     * Priority: the selected product's colors, then filter colors when no brand is set, then the
     * brand's colors. The result is empty when configurations are not loaded or the product is not
     * found.
     */
    fun getAvailableColors(): List<NameIdImpl> {
        val availableColors =
            if (advert.productId.isNotEmpty()) {
                val productId = advert.productId
                configurations.value?.products?.firstOrNull { it.id == productId }?.colors
            } else if (advert.brand?.id.isNullOrEmpty()) {
                getFilterInfo().colors
            } else {
                configurations.value?.colors
            }
        return availableColors ?: emptyList()
    }

    /**
     * Получить список значений характеристик объекта из [configurations]
     * для вывода на экране.
     * @param type тип параметра
     */
    fun getParamsByType(type: ParamType): List<Param> {
        // Uses the same source priority as getAvailableColors.
        val availableParams =
            if (advert.productId.isNotEmpty()) {
                val productId = advert.productId
                configurations.value?.products?.firstOrNull { it.id == productId }
                    ?.getParamsByType(type)
            } else if (advert.brand?.id.isNullOrEmpty()) {
                getFilterInfo().getParamsByType(type)
            } else {
                configurations.value?.getParamsByType(type)
            }
        return availableParams ?: emptyList()
    }

    fun createAdvert(
        description: String,
        photos: List<DevicePhoto>
    ) {
        // Not stored in job, so a brand change does not cancel publication.
        launch(
            adsTask = {
                advert.description = description
                val newAdvert = repository.createAdvert(advert)
                repository.saveLocationId(newAdvert.location.id)

                val localPhotos = photos
                    .filter {
                        // Only photos with a non-empty uri that is not a URL are uploaded.
                        val imgUri = it.imgUri
                        !imgUri.isNullOrEmpty() && !it.isUrl
                    }

                localPhotos.forEach {
                    // Uploads run one by one. A thrown exception skips the remaining uploads and
                    // the OnAdvertCreated event.
                    repository.uploadImage(
                        advertId = newAdvert.id!!,
                        uri = it.imgUri!!,
                    )
                }
                events.value = AdvertPublicationEvents.OnAdvertCreated(newAdvert.id!!)
            },
            progressAction = true
        )
    }
}
