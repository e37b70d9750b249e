/*
 * Lets the endless-scroll base class decide when to load. It asks the fragment's view model
 * whether pages remain and whether a load is running, and starts the next page load through that
 * view model.
 */
package favoritesvm;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.list.EndlessScrollListener;

import kg.eltavel.app.ui.main.fragments.favorites.FavoritesFragment;

/** Reads the next page of liked adverts when the favorites list is scrolled to its end. */
public final class FavoritesScrollListener extends EndlessScrollListener {
    public final FavoritesFragment fragment;

    public FavoritesScrollListener(FavoritesFragment fragment, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        FavoritesViewModel viewModel = fragment.getViewModel();
        // page is the next page to read and count is the total, so with 3 pages the list ends once
        // page reaches 4.
        return viewModel.buffer.page > viewModel.buffer.count;
    }

    @Override
    public boolean isLoading() {
        return Boolean.TRUE.equals(fragment.getViewModel().loadingState.getValue());
    }

    @Override
    public void loadMore() {
        FavoritesViewModel viewModel = fragment.getViewModel();
        viewModel.launchInScope(new LoadFavoritesCoroutine(viewModel, null), true);
    }
}
