/*
 * Shows a paged, sortable list of short adverts for a filter, while subclasses decide the toolbar
 * title and how a full reload or the next page is fetched. onCreate asks for a reload,
 * setupListeners wires the toolbar, the adapter, a one-column grid and AdvertPaginationListener,
 * and observeEvents routes view-model events into the adapter. The sort menu item opens SortDialog
 * on the view model's sortOrder, and a pick overwrites that order and reloads. Tapping an advert
 * opens DetailActivity with the advert's id.
 */
package app.filterresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adverts.AdvertsAdapter;
import adverts.AdvertsListOwner;

import app.ui.base.BaseViewModelActivity;

import kotlin.Pair;
import kotlin.Unit;

import databinding.ActivityFilterResultBinding;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Direction;
import kg.eltavel.app.data.FilterResultEvent;
import kg.eltavel.app.data.ShortAdvert;
import kg.eltavel.app.data.Sorting;
import kg.eltavel.app.data.VmEvent;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.custom_views.AppToolbar;

import sheets.BottomSheetLauncher;

import sorting.SortDialog;

import binder.ViewBinder;

import viewbinding.ViewBinding;

public abstract class FilterResultActivity extends BaseViewModelActivity implements AdvertsListOwner {
    /**
     * Created with this activity as its AdvertsListOwner, which receives item clicks; onVmEvent
     * replaces or extends its contents and setupListeners attaches it to the RecyclerView.
     */
    public final AdvertsAdapter adapter = new AdvertsAdapter(this);

    private static void onVmEvent(FilterResultActivity filterResultActivity, VmEvent vmEvent) {
        // SetResult replaces the whole list, and AddMoreAdverts appends one page to the existing
        // items and then redraws every row; other event types are ignored.
        if (vmEvent instanceof FilterResultEvent.SetResult) {
            filterResultActivity.adapter.submitList(((FilterResultEvent.SetResult) vmEvent).getAdverts());
        } else if (vmEvent instanceof FilterResultEvent.AddMoreAdverts) {
            AdvertsAdapter advertsAdapter = filterResultActivity.adapter;
            List<ShortAdvert> adverts = ((FilterResultEvent.AddMoreAdverts) vmEvent).getAdverts();
            advertsAdapter.getClass();
            Intrinsics.checkNotNullParameter("adverts", adverts);
            advertsAdapter.items.addAll(adverts);
            advertsAdapter.notifyDataSetChanged();
        }
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        if (menuItem.getItemId() != R.id.sort) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Read before the dialog opens, so the dialog starts on the current choice, which is
        // CREATED_AT DESC until a pick replaces it.
        Pair<? extends Sorting, ? extends Direction> pair = ((FilterResultViewModel) getViewModel()).sortOrder;
        // Stores the chosen sorting and reloads the list
        Function1 onSortSelected = o -> {
            Pair sort = (Pair) o;
            Intrinsics.checkNotNullParameter("sort", sort);
            FilterResultViewModel filterResultViewModel = (FilterResultViewModel) getViewModel();
            filterResultViewModel.getClass();
            filterResultViewModel.sortOrder = sort;
            reloadAdverts();
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter("current", pair);
        // The current sort and the callback go into SortDialog's static fields, and both are set
        // before the sheet is shown.
        SortDialog.currentSort = pair;
        SortDialog.onSortSelected = onSortSelected;
        new BottomSheetLauncher<>(new SortDialog(), 0, 6).show(getSupportFragmentManager(), null);
        return true;
    }

    public FilterResultActivity() {
        // Hands FilterResultViewModel's class to the base activity, and every getViewModel result
        // in this file is cast to that type.
        super(Reflection.getOrCreateKotlinClass(FilterResultViewModel.class));
    }

    public abstract String getToolbarTitle();

    public abstract void reloadAdverts();

    public abstract void loadMoreAdverts();

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        registerCloseReceiver();
        // The subclass's reloadAdverts runs on every onCreate, after the close receiver is
        // registered.
        reloadAdverts();
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter("menu", menu);
        getMenuInflater().inflate(R.menu.sort, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // adverts.AdvertsListOwner
    public final void onItemClick(ShortAdvert shortAdvert) {
        // A null advert is ignored; otherwise the advert's id is put under the extra key ID.
        if (shortAdvert != null) {
            String id = shortAdvert.getId();
            Intrinsics.checkNotNullParameter("id", id);
            Intent intent = new Intent(this, (Class<?>) DetailActivity.class);
            intent.putExtra("ID", id);
            startActivity(intent);
        }
    }

    @Override // app.ui.base.BaseViewModelActivity
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_filter_result, null, false);
        // missingId always holds the view that was looked up last, so the exception names the
        // toolbar if the toolbar is absent, and the list if only the list is absent.
        int missingId = R.id.app_toolbar;
        AppToolbar appToolbar = (AppToolbar) ViewBinder.findChildViewById(view, R.id.app_toolbar);
        if (appToolbar != null) {
            missingId = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(view, R.id.rv_list);
            if (recyclerView != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root view must be
                // one.
                return new ActivityFilterResultBinding((ConstraintLayout) view, appToolbar, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.base.BaseViewModelActivity
    public final void observeEvents() {
        // The base observers are registered first, and then the view model's events go through
        // onVmEvent, tied to this activity's lifecycle.
        super.observeEvents();
        ((FilterResultViewModel) getViewModel()).events.observe(this, event -> onVmEvent(this, (VmEvent) event));
    }

    @Override // app.ui.base.BaseViewModelActivity
    public final void setupListeners() {
        AppToolbar appToolbar = ((ActivityFilterResultBinding) getBinding()).appToolbar;
        Intrinsics.checkNotNullExpressionValue("", appToolbar);
        AppToolbar.setupWithTitle(appToolbar, this, getToolbarTitle());
        appToolbar.showAction();
        RecyclerView recyclerView = ((ActivityFilterResultBinding) getBinding()).rvList;
        recyclerView.setAdapter(this.adapter);
        Context context = recyclerView.getContext();
        // A span count of 1 gives a single column, and the same manager is also passed to the
        // pagination listener's superclass.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new AdvertPaginationListener(gridLayoutManager, this));
    }
}
