/*
 * Lists adverts similar to one advert, whose id comes from the "ID" Intent extra. The title is a
 * fixed string. Reloading and paging pass that id to their coroutines on the shared
 * FilterResultViewModel.
 */
package kg.eltavel.app.ui.filters_result;

import app.filterresult.FilterResultActivity;
import app.filterresult.FilterResultViewModel;
import app.filterresult.LoadMoreSimilarCoroutine;
import app.filterresult.ReloadSimilarCoroutine;

import qc.g_2;

public final class SimilarAdvListActivity extends FilterResultActivity {

    /**
     * A missing "ID" extra becomes "", so the coroutines never receive a null id.
     */
    public final g_2 advertId = v2.f_2.v(() -> {
        String id = getIntent().getStringExtra("ID");
        return id == null ? "" : id;
    });

    @Override public final String getToolbarTitle() {
        return getString(kg.eltavel.app.R.string.similar_adverts);
    }

    /** * Запускаем корутину для получения товаров */
    @Override public final void reloadAdverts() {
        FilterResultViewModel viewModel = (FilterResultViewModel) getViewModel();
        // Both reload and load-more read the id from advertId, so they always query the same
        // advert.
        String value = (String) advertId.getValue();
        viewModel.launchInScope(new ReloadSimilarCoroutine(viewModel, value, null), true);
    }

    @Override public final void loadMoreAdverts() {
        FilterResultViewModel viewModel = (FilterResultViewModel) getViewModel();
        String value = (String) advertId.getValue();
        viewModel.launchInScope(new LoadMoreSimilarCoroutine(viewModel, value, null), true);
    }
}
