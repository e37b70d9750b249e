/*
 * Turns a Filter into advert queries on the advert API and reads brand configurations from the
 * filter API. Counting and filter-only search share the private queryAdverts, which maps each
 * Filter field onto getSearchFilters. A non-empty filter text switches search to the text endpoint
 * instead.
 */
package app.network.repositories

import app.remote.AdvertApi
import app.remote.FilterApi
import kg.eltavel.app.data.BrandConfigurations
import kg.eltavel.app.data.Direction
import kg.eltavel.app.data.Filter
import kg.eltavel.app.data.FilterResponse
import kg.eltavel.app.data.Sorting

class FilterRepo(val filterApi: FilterApi, val advertApi: AdvertApi) {
    /** The models, colours and parameters of one brand. */
    suspend fun getBrandConfigurations(brandId: String): BrandConfigurations =
        filterApi.getBrandConfigurations(brandId)

    suspend fun fetchAdvertsCount(filter: Filter): Int {
        // Asks for a one-item page and keeps only the pagination total, so a filter matching 130
        // adverts returns 130.
        return queryAdverts(filter, 1, 1).pagination.totalItems
    }

    suspend fun searchAdverts(
        filter: Filter, page: Int, sorting: Sorting, direction: Direction
    ): FilterResponse {
        if (filter.text.isNullOrEmpty()) {
            return queryAdverts(filter, page, sorting = sorting, direction = direction)
        }
        // With text present, the other filter fields and the given sorting and direction are not
        // sent; results come newest first, 50 per page.
        return advertApi.searchAdverts(
            filter.text, page, 50, Sorting.CREATED_AT.value, Direction.DESC.value
        )
    }

    /** One page (50) of the adverts like [advertId], in the given order. */
    suspend fun getSimilarAdverts(
        advertId: String, page: Int, sorting: Sorting, direction: Direction
    ): FilterResponse = advertApi.getSimilarAdverts(advertId, page, 50, sorting.value, direction.value)

    /**
     * Defaults to 50 per page, newest first; a filter without a brand sends null as the brand id.
     */
    private suspend fun queryAdverts(
        filter: Filter,
        page: Int,
        limit: Int = 50,
        sorting: Sorting = Sorting.CREATED_AT,
        direction: Direction = Direction.DESC,
    ): FilterResponse {
        return  advertApi.getSearchFilters(
            filter.brand?.id,
            filter.productId,
            filter.specVariantIds,
            filter.colorId,
            filter.price,
            filter.isNew,
            filter.userId,
            sorting.value,
            direction.value,
            page,
            limit,
        )
    }
}
