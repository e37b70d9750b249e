package app.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.repositories.FilterRepo
import app.ui.base.BaseViewModel
import app.ui.base.LaunchBlock
import kg.eltavel.app.data.BaseFilterInfo
import kg.eltavel.app.data.BrandConfigurations
import kg.eltavel.app.data.Filter
import kg.eltavel.app.data.FilterResultEvent
import kg.eltavel.app.data.NameId
import kg.eltavel.app.data.NameIdImpl
import kg.eltavel.app.data.Param
import kg.eltavel.app.data.ParamType
import kg.eltavel.app.data.TempStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The filter screen's view model: the filter being built, the brand list loaded on the home
 * screen, the chosen brand's configurations and the count of adverts the filter finds.
 */
class FilterViewModel(@JvmField val repository: FilterRepo, @JvmField val tempStorage: TempStorage) : BaseViewModel() {

    /** The filter the screen edits; replaced whole when a new brand is chosen or all is reset. */
    @JvmField
    var filter = Filter()

    /** The chosen brand's models, colours and parameters; null while no brand is chosen. */
    @JvmField
    val configurations = MutableLiveData<BrandConfigurations?>()

    /** The running brand search, cancelled when another brand is chosen. */
    var searchJob: Job? = null

    /**
     * Observers watch this read-only view; only the view model writes configurations.
     */
    val brandConfigs: LiveData<BrandConfigurations?>
        get() = configurations

    /** The brands, colours and parameters loaded on the home screen. */
    val catalog: BaseFilterInfo
        get() = tempStorage.baseFilter ?: BaseFilterInfo()

    /** The chosen brand's models, or null while no brand is chosen. */
    val models: List<NameId>?
        get() = configurations.value?.products

    /** The chosen brand's colours, or every colour while no brand is chosen. */
    fun getColors(): List<NameIdImpl>? = configurations.value?.colors ?: catalog.colors

    /** The chosen brand's variants of one parameter, or every variant while no brand is chosen. */
    fun getParams(type: ParamType): List<Param>? =
        configurations.value?.getParamsByType(type) ?: catalog.getParamsByType(type)

    /**
     * The variant is removed from the filter in place. An id that is not in it changes nothing.
     */
    fun deleteSpecVariantId(id: String) {
        filter.specVariantIds.remove(id)
    }

    /** Runs [request], with the progress shown when [showLoader] is set; a failure becomes an Error event. */
    fun launchRequest(request: suspend () -> Unit, showLoader: Boolean): Job =
        viewModelScope.launch { LaunchBlock(this@FilterViewModel, showLoader, request, null)(this) }

    /** Keeps [newFilter] and reports how many adverts it finds. */
    suspend fun saveFilter(newFilter: Filter) {
        // The filter is replaced before counting, so the count request sends the new filter.
        filter = newFilter
        updateAdvertCount()
    }

    /** Loads the configurations of [brand] (none for a brand without an id) and reports the new count. */
    suspend fun searchBrand(brand: NameId) {
        // An empty id clears the configurations, so colours and parameters fall back to the whole
        // catalog. The count runs only after the configurations are set.
        configurations.value = if (brand.id.isEmpty()) null else repository.getBrandConfigurations(brand.id)
        updateAdvertCount()
    }

    /** Counts started so far; only the newest one's answer is shown. */
    private var countRequests = 0

    private suspend fun updateAdvertCount() {
        // The number is taken before the suspending call. With requests 1 and 2 running, if 1
        // answers last, 1 != countRequests (2) and its count is dropped.
        val request = ++countRequests
        // The filter is read when the request starts. A filter saved while it runs is counted by
        // the next request.
        val count = repository.fetchAdvertsCount(filter)
        // A slower answer for an earlier filter (the brand alone, say) must not replace a newer one.
        if (request == countRequests) events.j(FilterResultEvent.UpdateAdvertCounter(count))
    }
}
