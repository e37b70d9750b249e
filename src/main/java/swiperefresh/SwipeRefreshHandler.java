package swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brilerix.ProductsViewModel;
import brilerix.ReloadPageCoroutine;

import kg.eltavel.app.ui.main.fragments.products.ProductsFragment;

/** A pull-to-refresh listener whose kind selects the target (kind 8: the home feed reloads). */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public SwipeRefreshHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // Only kind 8 is handled; any other kind throws.
        if (kind != 8) {
            throw new IllegalStateException("No refresh handler of kind " + kind);
        }
        // For kind 8, target must be a ProductsFragment, or this cast throws ClassCastException.
        ProductsViewModel viewModel = ((ProductsFragment) target).getViewModel();
        // The spinner of the layout shows the progress; the result event stops it.
        viewModel.launchInScope(new ReloadPageCoroutine(viewModel, null), false);
    }
}
