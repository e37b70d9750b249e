/*
 * Loads one page of 50 adverts from the search endpoint with all filters null, newest first.
 */
package app.network.repositories

import kg.eltavel.app.data.Direction
import kg.eltavel.app.data.Sorting

class GetAdvertsSuspend(private val repo: MainRepo, private val page: Int) {
    suspend operator fun invoke() = repo.advertApi.getSearchFilters(
        null, null, null, null, null, null, null,
        Sorting.CREATED_AT.value,
        Direction.DESC.value,
        page,
        50
    )
}
