package app.filterresult

import kg.eltavel.app.data.FilterResponse
import kg.eltavel.app.data.FilterResultEvent
import kotlin.coroutines.Continuation

/*
 * The result lists' loads, as the activities start them through launchInScope: a reload fetches
 * page 1 and replaces the list, a load-more fetches the next page (if any) and appends it. The
 * view model keeps the next page to ask for (currentPage) and the last one there is (lastPage).
 */

/** Stores the paging of [response] and posts its adverts: the whole list on page 1, else a page. */
private fun FilterResultViewModel.show(response: FilterResponse, page: Int) {
    // lastPage is the response's page total. With 3 pages, load-more runs for pages 2 and 3 and
    // stops once currentPage is 4. With 0 pages, nothing more loads after page 1.
    lastPage = response.pagination.totalPages
    // currentPage follows the page just shown, so a reload always sets it back to 2.
    currentPage = page + 1
    events.j(if (page == 1) FilterResultEvent.SetResult(response.items) else FilterResultEvent.AddMoreAdverts(response.items))
}

/** Page 1 of the adverts matching the view model's filter, in its sort order. */
class ReloadAdvertsCoroutine(
    private val viewModel: FilterResultViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sort = viewModel.sortOrder
        // Always page 1, whatever currentPage holds, so a reload also restarts the paging.
        viewModel.show(viewModel.repository.searchAdverts(viewModel.filter, 1, sort.first, sort.second), 1)
    }
}

/** The next page of the adverts matching the filter; nothing once the last page is in. */
class LoadMoreAdvertsCoroutine(
    private val viewModel: FilterResultViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // currentPage moves on only when the answer arrives, so a second load-more started before
        // then asks for the same page.
        val page = viewModel.currentPage
        if (page > viewModel.lastPage) return
        val sort = viewModel.sortOrder
        viewModel.show(viewModel.repository.searchAdverts(viewModel.filter, page, sort.first, sort.second), page)
    }
}

/** Page 1 of the adverts similar to [advertId]. */
class ReloadSimilarCoroutine(
    private val viewModel: FilterResultViewModel,
    private val advertId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sort = viewModel.sortOrder
        viewModel.show(viewModel.repository.getSimilarAdverts(advertId, 1, sort.first, sort.second), 1)
    }
}

/** The next page of the adverts similar to [advertId]; nothing once the last page is in. */
class LoadMoreSimilarCoroutine(
    private val viewModel: FilterResultViewModel,
    private val advertId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val page = viewModel.currentPage
        if (page > viewModel.lastPage) return
        val sort = viewModel.sortOrder
        viewModel.show(viewModel.repository.getSimilarAdverts(advertId, page, sort.first, sort.second), page)
    }
}
