package brilerix

import kg.eltavel.app.data.MainEvent

internal suspend fun ProductsViewModel.loadMoreAdverts() {
    // Counts the next page only once it arrives, so a failed request is asked for again.
    val advertsResponse = mainRepo.getAdverts(page + 1).await()
    page++
    events.j(MainEvent.AddMoreAdverts(advertsResponse.items))
}
