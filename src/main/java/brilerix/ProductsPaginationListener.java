package brilerix;

import androidx.recyclerview.widget.RecyclerView;

import kg.eltavel.app.ui.main.fragments.products.ProductsFragment;

/** Loads the next page of the home feed when the list is scrolled to its end. */
public final class ProductsPaginationListener extends RecyclerView.OnScrollListener {
    public final ProductsFragment fragment;

    public ProductsPaginationListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        BrileRix viewModel = fragment.getViewModel();
        boolean loading = Boolean.TRUE.equals(viewModel.loadingState.getValue());
        // Only a downward scroll that reaches the end asks for a page, one request at a time.
        if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)
                && viewModel.getPage() < viewModel.getTotalPages()) {
            viewModel.launchInScope(new LoadMoreAdvertsCoroutine(viewModel, null), true);
        }
    }
}
