package brilerix

import kg.eltavel.app.data.MainEvent

internal suspend fun BrileRix.loadMoreAdverts() {
    // Increments before fetching, so the first call after loadMainScreen requests page 2.
    page++
    val advertsResponse = mainRepo.getAdverts(page).await()
    events.j(MainEvent.AddMoreAdverts(advertsResponse.items))
}
