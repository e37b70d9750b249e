/*
 * Scroll listener for a grid that asks a subclass to load the next page once the last item comes
 * into view. On each scroll event it reads the layout manager's child count, item count and first
 * visible position. It calls loadMore only when the subclass reports that it is neither loading
 * nor on the last page.
 */
package app.ui.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public GridLayoutManager layoutManager;

    // Конструктор для передачи LayoutManager
    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.f("recyclerView", recyclerView);

        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        // findFirstVisibleItemPosition gives -1 when nothing is laid out, and the pastVisibleItems
        // >= 0 check rejects that case. Example: with 10 children visible from position 40 out of
        // 50 items, 10 + 40 >= 50, so a load starts.
        int pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();

        // Проверка условий для загрузки следующей страницы
        if (!isLoading() && !isLastPage() &&
                (visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
            // This runs on every scroll event that meets the condition, so isLoading must turn
            // true once loading starts, or each further scroll calls loadMore again.
            loadMore();
        }
    }

    // Методы для управления состоянием списка
    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadMore();
}
