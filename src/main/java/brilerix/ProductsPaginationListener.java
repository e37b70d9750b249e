package brilerix;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.list.EndlessScrollListener;

import databinding.FragmentProductsBinding;

import kg.eltavel.app.ui.main.fragments.products.ProductsFragment;

/**
 * Loads the next page of the home feed when the list is scrolled to its end. The grid's layout
 * manager is set before this listener is added, so it is read from the fragment's list.
 */
public final class ProductsPaginationListener extends EndlessScrollListener {
    public final ProductsFragment fragment;

    public ProductsPaginationListener(ProductsFragment fragment) {
        // rvList must already hold a GridLayoutManager when this is constructed; any other layout
        // manager type makes the cast throw ClassCastException.
        super((GridLayoutManager) ((FragmentProductsBinding) fragment.getBinding()).rvList.getLayoutManager());
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        ProductsViewModel viewModel = fragment.getViewModel();
        // With page 1 and totalPages 1 this reports the last page, so nothing more loads.
        return viewModel.getPage() >= viewModel.getTotalPages();
    }

    @Override
    public boolean isLoading() {
        // A null loading state counts as not loading.
        return Boolean.TRUE.equals(fragment.getViewModel().loadingState.getValue());
    }

    @Override
    public void loadMore() {
        ProductsViewModel viewModel = fragment.getViewModel();
        viewModel.launchInScope(new LoadMoreAdvertsCoroutine(viewModel, null), true);
    }
}
