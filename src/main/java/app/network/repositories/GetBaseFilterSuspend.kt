/*
 * Fetches the filter brands from the filter API of a MainRepo.
 */
package app.network.repositories

class GetBaseFilterSuspend(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.filterApi.getFilterBrands()
}
