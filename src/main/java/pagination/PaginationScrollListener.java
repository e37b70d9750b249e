package pagination;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to its last item, unless a page is loading or
 * none is left. Subclasses say which through hasMorePages or isLastPage (each is the other negated).
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract boolean isLoading();

    public abstract void loadNextPage();

    public boolean hasMorePages() {
        return !isLastPage();
    }

    public boolean isLastPage() {
        return !hasMorePages();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visible = layoutManager.getChildCount();
        int total = layoutManager.getItemCount();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (!isLoading() && hasMorePages() && first >= 0 && visible + first >= total) {
            loadNextPage();
        }
    }
}
