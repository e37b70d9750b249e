/*
 * Links grid scrolling to paged loading of the user's adverts. It answers the loading and
 * last-page checks that a PaginationScrollListener relies on. loadNextPage sends a
 * LoadAdvertsRequest through the fragment's shared view model. Page state is read from the view
 * model's pagination buffer.
 */
package profile2;

import androidx.recyclerview.widget.GridLayoutManager;

import pagination.PaginationScrollListener;

import eltavel.widgets.ItemBuffer;

import viewmodel.LoadAdvertsRequest;
import viewmodel.ProfileViewModel;

/**
 * Basic grid paginator
 *
 * @property fragment Fragment instance
 * @param layoutManager Layout manager
 * @constructor Paginator
 */
public final class ProfileGridPaginator extends PaginationScrollListener {

    /**
     * Fragment instance
     */
    public final MyAdvertsFragment fragment;

    /**
     * Last page flag
     */
    public final boolean lastPage;

    @Override
    public final boolean isLoading() {
        MyAdvertsFragment fragment = this.fragment;
        Boolean loading = fragment.getViewModel().loading.d();
        // A loading value that is still unset counts as not loading, so a first page can be
        // requested.
        return loading == null ? false : loading.booleanValue();
    }

    @Override
    public final void loadNextPage() {
        MyAdvertsFragment fragment = this.fragment;
        ProfileViewModel viewModel = fragment.getViewModel();
        viewModel.execute(new LoadAdvertsRequest(viewModel, null), true);
    }

    @Override
    public final boolean isLastPage() {
        // Read afresh on each call, unlike the lastPage field. Example: page 4 with count 3 is
        // past the end, while page 3 with count 3 is not.
        return fragment.getViewModel().pagination.page > fragment.getViewModel().pagination.count;
    }

    public ProfileGridPaginator(MyAdvertsFragment fragment, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
        ItemBuffer buffer = fragment.getViewModel().pagination;
        // Snapshot taken once at construction; later page changes do not update it.
        this.lastPage = buffer.page > buffer.count;
    }
}
