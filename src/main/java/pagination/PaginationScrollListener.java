package pagination;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.list.EndlessScrollListener;

/**
 * The name the result list and my adverts give EndlessScrollListener: the next page is asked for
 * through loadNextPage, and subclasses say whether one is left through hasMorePages or isLastPage
 * (each is the other negated).
 */
public abstract class PaginationScrollListener extends EndlessScrollListener {

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        super(layoutManager);
    }

    public abstract void loadNextPage();

    /**
     * Subclasses must override hasMorePages or isLastPage. With neither overridden, each calls the
     * other with no end.
     */
    public boolean hasMorePages() {
        return !isLastPage();
    }

    @Override
    public boolean isLastPage() {
        return !hasMorePages();
    }

    @Override
    public final void loadMore() {
        // Final, so subclasses supply loadNextPage instead.
        loadNextPage();
    }
}
