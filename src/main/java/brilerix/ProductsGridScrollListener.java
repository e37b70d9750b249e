package brilerix;

import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kg.eltavel.app.ui.main.fragments.products.ProductsFragment;

/**
 * Hides the create button while the feed scrolls down and shows it again on scrolling up or at
 * the top of the grid.
 */
public final class ProductsGridScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The animator is fetched from the fragment on every scroll event.
     */
    public final GridLayoutManager layoutManager;
    public final ProductsFragment fragment;

    public ProductsGridScrollListener(GridLayoutManager layoutManager, ProductsFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Downward distances add up until an upward scroll or the top resets them, e.g. 30 + 45 =
        // 75.
        fragment.scrollDistance += dy;
        ViewPropertyAnimator animator = (ViewPropertyAnimator) fragment.animator.getValue();
        // At the top the button is shown even on a downward scroll, because hiding requires
        // !atTop.
        boolean atTop = layoutManager.findFirstVisibleItemPosition() == 0;
        // A zero dy away from the top matches neither branch, so the button keeps its current
        // alpha.
        if (dy > 0 && !atTop) {
            animator.alpha(0f).setDuration(200L).start();
        } else if (dy < 0 || atTop) {
            fragment.scrollDistance = 0;
            animator.alpha(1f).setDuration(200L).start();
        }
    }
}
