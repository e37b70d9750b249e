/*
 * Shows adverts matching a Filter. FilterLauncher puts the Filter and a title into the Intent, and
 * initViews copies that Filter into the shared FilterResultViewModel. getToolbarTitle reads the
 * title from the same view model and Intent. reloadAdverts and loadMoreAdverts launch their
 * coroutines on that view model.
 */
package kg.eltavel.app.ui.filters_result;

import android.content.Context;
import android.content.Intent;

import app.filterresult.FilterResultActivity;
import app.filterresult.FilterResultViewModel;
import app.filterresult.LoadMoreAdvertsCoroutine;
import app.filterresult.ReloadAdvertsCoroutine;

import kg.eltavel.app.data.Filter;
import kg.eltavel.app.data.NameId;

public final class FilterAdvListActivity extends FilterResultActivity {

    public static final int INITIAL_VALUE = 0;

    public static final class FilterLauncher {

        /**
         * The "FILTER" and "TITLE" keys must match the ones read back in initViews and
         * getToolbarTitle.
         */
        public static void start(Context context, Filter filter, String title) {

            Intent intent = new Intent(context, FilterAdvListActivity.class);
            intent.putExtra("FILTER", filter);
            intent.putExtra("TITLE", title);
            context.startActivity(intent);
        }
    }

    /** * Просто заголовок для тулбара */
    @Override public final String getToolbarTitle() {
        // This reads the filter that initViews stored, so a Filter passed through the launcher
        // decides the title.
        Filter filter = ((FilterResultViewModel) getViewModel()).filter;
        String toolbarTitle = null;
        NameId brand = filter.getBrand();
        if (brand != null) {
            toolbarTitle = brand.getName();
        }
        // The brand name comes first, then the "TITLE" extra, then R.string.result. A brand whose
        // name is null also falls through to the extra.
        if (toolbarTitle == null) {
            toolbarTitle = getIntent().getStringExtra("TITLE");
            if (toolbarTitle == null) {
                toolbarTitle = getString(kg.eltavel.app.R.string.result);
            }
        }
        return toolbarTitle;
    }

    /** * Запускаем корутину для получения товаров */
    @Override public final void reloadAdverts() {
        FilterResultViewModel viewModel = (FilterResultViewModel) getViewModel();
        viewModel.launchInScope(new ReloadAdvertsCoroutine(viewModel, null), true);
    }

    @Override public final void loadMoreAdverts() {
        FilterResultViewModel viewModel = (FilterResultViewModel) getViewModel();
        viewModel.launchInScope(new LoadMoreAdvertsCoroutine(viewModel, null), true);
    }

    @Override public final void initViews() {
        Filter filter = (Filter) getIntent().getParcelableExtra("FILTER");
        // When the Intent has no "FILTER" extra, the view model keeps the filter it already had.
        if (filter != null) {
            FilterResultViewModel viewModel = (FilterResultViewModel) getViewModel();
            viewModel.filter = filter;
        }
    }
}
