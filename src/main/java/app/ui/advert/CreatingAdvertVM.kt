package app.ui.advert

import advert.publication.AdvertPublicationViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.d0_2
import app.network.repositories.CreateAdvertRepository
import kg.eltavel.app.data.AdvertPublicationEvents
import kg.eltavel.app.data.BrandConfigurations
import kg.eltavel.app.data.BrandProduct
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

    @JvmField val repository: CreateAdvertRepository = _repo

    private var job: Job? = null

    val configurations: d0_2<BrandConfigurations?> = d0_2()

    @JvmField val advert = NewAdvert()

    /** The name the create screen observes [configurations] by. */
    @JvmField val updates: d0_2<BrandConfigurations?> = configurations

    /** The name the event dispatcher uses for [advert]. */
    @JvmField val advertDraft: NewAdvert = advert

    /** The name the create screen uses for [updateBrandRelatedParams]. */
    fun selectBrand(brand: NameId?) = updateBrandRelatedParams(brand)

    /** The models of the chosen brand, once its configurations are loaded. */
    fun getProducts(): List<BrandProduct> = configurations.value?.products ?: emptyList()

    /** The name the create screen uses for [getAvailableColors]. */
    fun getColors(): List<NameIdImpl> = getAvailableColors()

    /** The name the create screen uses for [getParamsByType]. */
    fun getParams(type: ParamType): List<Param> = getParamsByType(type)

    /**
     * Whether the form can be published: a brand and a model, the colour, storage and RAM where
     * the model offers them, a price, a location, and a condition for a used phone.
     */
    fun isComplete(): Boolean {
        val variants = advert.specVariantIds
        fun chosen(type: ParamType) = getParamsByType(type).let { params ->
            params.isEmpty() || params.any { it.id in variants }
        }
        return advert.brand != null && advert.productId.isNotEmpty() &&
            (getAvailableColors().isEmpty() || advert.colorId.isNotEmpty()) &&
            chosen(ParamType.STORAGE) && chosen(ParamType.RAM) &&
            advert.price > 0 && advert.locationId.isNotEmpty() &&
            (advert.isNew || !advert.conditionId.isNullOrEmpty())
    }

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
