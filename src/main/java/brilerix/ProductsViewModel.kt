package brilerix

import androidx.lifecycle.asLiveData
import app.ui.base.BaseViewModel
import kg.eltavel.app.data.MainEvent
import kg.eltavel.app.data.TempStorage
import kg.eltavel.app.data.TopBrands
import app.network.repositories.MainRepo

class ProductsViewModel(
    val mainRepo: MainRepo,
    private val tempStorage: TempStorage
) : BaseViewModel() {

    /**
     * One-based page counter; loadMainScreen resets it to 1, and loadMoreAdverts advances it
     * after each page it loads.
     */
    var page = 1
    /**
     * Set only by loadMainScreen. At 1, it makes page 1 read as the last page until a response
     * arrives.
     */
    var totalPages = 1

    /** The name the create button's handler uses for [mainRepo]. */
    @JvmField
    val repository: MainRepo = mainRepo

    init {

        mainRepo.inboxEventsCount().asLiveData()
        // The stored preference is read, but its value is not used
        mainRepo.preferences.storedText
    }


    suspend fun loadMainScreen() {
        page = 1
        // The filter is awaited and stored before the adverts request, so the two calls run one
        // after the other.
        val baseFilter = mainRepo.getBaseFilter().await()
        tempStorage.baseFilter = baseFilter
        // Page 1 is requested explicitly, matching the reset of page above.
        val advertsResponse = mainRepo.getAdverts(1).await()
        // Takes the first four sortedBrands from the filter just stored; brands is null when that
        // filter is null.
        val brands = tempStorage.baseFilter?.run { TopBrands(getSortedBrands().take(4).toMutableList()) }
        // Reached only when both requests succeed. A failure in either leaves page at 1 and
        // totalPages unchanged.
        totalPages = advertsResponse.pagination.totalPages
        // take(4) on fewer than four brands returns all of them.
        events.j(MainEvent.DrawMainScreen(brands, advertsResponse.items))
    }


    suspend fun loadSeller() {
        // The seller is fetched only when a token is stored.
        if (mainRepo.preferences.token.isNotEmpty()) {
            // A failed profile request throws before the local profile is touched.
            val seller = mainRepo.userApi.getProfile()
            mainRepo.updateLocalProfile(seller)
        }
    }

}
