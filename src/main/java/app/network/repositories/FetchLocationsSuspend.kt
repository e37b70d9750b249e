/*
 * Fetches locations from the filter API held by the given CreateAdvertRepository.
 */
package app.network.repositories

class FetchLocationsSuspend(private val repo: CreateAdvertRepository) {
    suspend operator fun invoke() = repo.filterApi.getLocations()
}
