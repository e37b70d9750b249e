/*
 * When the list is pulled to refresh, this resets the favorites view model's buffer to page 1 with
 * a count of 0, hides the refresh spinner and starts a new LoadFavoritesCoroutine through
 * launchInScope.
 */
package refreshlisteners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.FragmentFavoritesBinding;

import favoritesvm.FavoritesViewModel;
import favoritesvm.LoadFavoritesCoroutine;

import kg.eltavel.app.ui.main.fragments.favorites.FavoritesFragment;

/** Pull to refresh on the favorites tab: reads the liked adverts again from the first page. */
public final class FavoritesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentFavoritesBinding binding;
    public final FavoritesFragment fragment;

    public FavoritesRefreshListener(FragmentFavoritesBinding binding, FavoritesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        FavoritesViewModel viewModel = fragment.getViewModel();
        // The buffer is reset before the launch, so the load starts from the first page and not
        // after the pages already shown.
        viewModel.buffer.page = 1;
        viewModel.buffer.count = 0;
        // The spinner is hidden at once, before the load begins.
        binding.srlList.setRefreshing(false);
        viewModel.launchInScope(new LoadFavoritesCoroutine(viewModel, null), false);
    }
}
