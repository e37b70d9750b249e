/*
 * Holds the state of one filter-result list: the repository, the filter, the page counters that
 * AdvertPaginationListener reads and the current sort, plus a helper that starts tasks in the view
 * model's scope with an optional loading flag.
 */
package app.filterresult;

import app.ui.base.BaseViewModel;

import kotlin.Pair;

import runtime.Intrinsics;

import kg.eltavel.app.data.Direction;
import kg.eltavel.app.data.Filter;
import kg.eltavel.app.data.Sorting;

import app.network.repositories.FilterRepo;

public final class FilterResultViewModel extends BaseViewModel {
    public final FilterRepo repository;
    public Filter filter;
    public int lastPage;
    /**
     * Both counters start at 1, and paging goes on while currentPage is at most lastPage.
     */
    public int currentPage;
    public Pair<? extends Sorting, ? extends Direction> sortOrder = new Pair<>(Sorting.CREATED_AT, Direction.DESC);

    public FilterResultViewModel(FilterRepo filterRepo) {
        Intrinsics.checkNotNullParameter("_repo", filterRepo);
        this.repository = filterRepo;
        this.lastPage = 1;
        this.currentPage = 1;
    }

    /** Runs one of the result list's coroutines (ReloadAdvertsCoroutine and the like). */
    public final kotlinx.coroutines.Job launchInScope(kotlin.jvm.functions.Function1 task, boolean showLoading) {
        // The task and the showLoading flag are wrapped in a LaunchBlock bound to this view model.
        return v2.f_2.t(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0,
                new app.ui.base.LaunchBlock(this, showLoading, task, null), 3);
    }
}
