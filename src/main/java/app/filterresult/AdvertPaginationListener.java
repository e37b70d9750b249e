/*
 * Drives paging of the filter-result grid by filling the three hooks of PaginationScrollListener:
 * it reads the page counters and the loading flag from the activity's FilterResultViewModel, and
 * passes a next-page request on to the activity's loadMoreAdverts.
 */
package app.filterresult;

import androidx.recyclerview.widget.GridLayoutManager;

import pagination.PaginationScrollListener;

public final class AdvertPaginationListener extends PaginationScrollListener {
    public final FilterResultActivity activity;

    @Override // pagination.PaginationScrollListener
    public final boolean hasMorePages() {
        FilterResultViewModel filterResultViewModel = (FilterResultViewModel) this.activity.getViewModel();
        // Both counters start at 1, so the first page counts as still to load; with currentPage 3
        // and lastPage 2 this returns false.
        return filterResultViewModel.currentPage <= filterResultViewModel.lastPage;
    }

    @Override // pagination.PaginationScrollListener
    public final boolean isLoading() {
        Boolean loading = ((FilterResultViewModel) this.activity.getViewModel()).loadingState.getValue();
        // A loading flag that has never been set reads as null and is treated as not loading.
        if (loading == null) {
            return false;
        }
        return loading.booleanValue();
    }

    @Override // pagination.PaginationScrollListener
    public final void loadNextPage() {
        this.activity.loadMoreAdverts();
    }

    public AdvertPaginationListener(GridLayoutManager gridLayoutManager, FilterResultActivity filterResultActivity) {
        super(gridLayoutManager);
        this.activity = filterResultActivity;
    }
}
