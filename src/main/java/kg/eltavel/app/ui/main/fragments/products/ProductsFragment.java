/*
 * Main products screen with a search and filter toolbar, a paged product grid, pull-to-refresh and
 * a create button. D() observes the loading state and registers an "UPDATE_LIST" broadcast
 * receiver whose callback reloads the page. It then launches the first MainPageDataCoroutine. G()
 * unregisters that receiver. Picking a brand opens FilterActivity with that brand, and tapping an
 * advert opens its detail screen. Q() clears the search field.
 */
package kg.eltavel.app.ui.main.fragments.products;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.BaseViewBindingFragment;
import app.ui.base.ConstantProvider;
import app.ui.base.ObserverAdapter;

import dorsato.handlers.MultiClickListener;

import brands.BrandHandler;

import databinding.FragmentProductsBinding;

import kg.eltavel.app.base.receiver.UpdateListBroadcast;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.ShortAdvert;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.custom_views.MainToolbar;
import kg.eltavel.app.ui.custom_views.ToolbarSearchView;
import kg.eltavel.app.ui.filters.FilterActivity;

import m4.x_2;

import productlist.ProductsAdapter;

import brilerix.FilterClickListener;
import brilerix.MainPageDataCoroutine;
import brilerix.ProductsGridScrollListener;
import brilerix.ProductsPaginationListener;
import brilerix.ProductsSpanLookup;
import brilerix.ProductsViewModel;

import qc.g_2;

import swiperefresh.SwipeRefreshHandler;

public final class ProductsFragment extends BaseViewBindingFragment implements BrandHandler {

    public static final int INITIAL_STATE = 0;

    public int scrollDistance;
    public final qc.c viewModel = v2.f_2.u(3, new ProductsViewModelProvider(this, new ProductsStoreProvider(this)));
    /**
     * The receiver gets its context from V() and ProductsRefreshAction as its update callback.
     * Both D() and G() use updateReceiver to reach it.
     */
    public final g_2 updateReceiver = v2.f_2.v(() -> {
        Context it = V();
        ProductsRefreshAction refreshAction_ = new ProductsRefreshAction(this);
        UpdateListBroadcast broadcast = new UpdateListBroadcast();
        broadcast.context = it;
        broadcast.onUpdate = refreshAction_;
        return broadcast;
    });
    public final ProductsAdapter adapter = new ProductsAdapter(this);
    public final g_2 animator = v2.f_2.v(() -> ((FragmentProductsBinding) getBinding()).btnCreateNew.animate());

    public final ProductsViewModel getViewModel() {
        return (ProductsViewModel) viewModel.getValue();
    }

    @Override public final q1.a_2 createBinding() {
        View view = l().inflate(kg.eltavel.app.R.layout.fragment_products, null, false);
        // The variable i follows the id being looked up, so the exception names the first missing
        // view. For example, if btn_create_new and rv_list exist but srl_main does not, the
        // message names srl_main.
        int i = kg.eltavel.app.R.id.btn_create_new;
        Button btnCreateNew = (Button) x_2.o(view, kg.eltavel.app.R.id.btn_create_new);
        if (btnCreateNew != null) {
            i = kg.eltavel.app.R.id.rv_list;
            RecyclerView rvList = (RecyclerView) x_2.o(view, kg.eltavel.app.R.id.rv_list);
            if (rvList != null) {
                i = kg.eltavel.app.R.id.srl_main;
                SwipeRefreshLayout srlMain = (SwipeRefreshLayout) x_2.o(view, kg.eltavel.app.R.id.srl_main);
                if (srlMain != null) {
                    i = kg.eltavel.app.R.id.toolbar;
                    MainToolbar toolbar = (MainToolbar) x_2.o(view, kg.eltavel.app.R.id.toolbar);
                    if (toolbar != null) {
                        return new FragmentProductsBinding((ConstraintLayout) view, btnCreateNew, rvList, srlMain, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void initViews() {
        ((FragmentProductsBinding) getBinding()).srlMain.setOnRefreshListener(new SwipeRefreshHandler(8, this));
        ((FragmentProductsBinding) getBinding()).toolbar.setOnFilterClick(new FilterClickListener(this));
        RecyclerView recycler = ((FragmentProductsBinding) getBinding()).rvList;
        recycler.setAdapter(adapter);
        V();
        // ProductsSpanLookup.SPAN_COUNT sets the column count, and the lookup set on the next line
        // decides how many columns each item spans.
        GridLayoutManager layoutManager = new GridLayoutManager(V(), ProductsSpanLookup.SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new ProductsSpanLookup());
        recycler.setLayoutManager(layoutManager);
        recycler.addOnScrollListener(new ProductsPaginationListener(this));
        recycler.addOnScrollListener(new ProductsGridScrollListener(layoutManager, this));
        ((FragmentProductsBinding) getBinding()).btnCreateNew.setOnClickListener(new MultiClickListener(5, this));
    }

    @Override public final void setupListeners() {
        getViewModel().events.e(
                this,
                new ConstantProvider(1, this)
        );
    }

    @Override public final void selectBrand(Brand brand) {

        Context context = V();
        Intent intent = new Intent(context, FilterActivity.class);
        // With a null brand, FilterActivity opens without a "BRAND" extra.
        if (brand != null) {
            intent.putExtra("BRAND", brand);
        }
        context.startActivity(intent);
    }

    @Override public final void onAdvertClick(ShortAdvert adv) {
        if (adv != null) {
            // Only a non-null advert navigates. Its id is passed on without a null check.
            DetailActivity.Navigator.INSTANCE.start(V(), adv.getId());
        }
    }

    @Override public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);

        LiveData progressLiveData = getViewModel().loadingState;
        progressLiveData.observe(this, new ObserverAdapter(0, this));
        UpdateListBroadcast receiver = (UpdateListBroadcast) updateReceiver.getValue();
        Context context = receiver.context;
        // The receiver is registered only when its context is set. G() checks the same field
        // before it unregisters.
        if (context != null) {
            context.registerReceiver(receiver, new IntentFilter("UPDATE_LIST"));
        }

        ProductsViewModel vm = getViewModel();
        // The first load uses true as the second argument. The broadcast-driven reload in
        // ProductsRefreshAction uses false.
        vm.launchInScope(new MainPageDataCoroutine(vm, null), true);
    }

    @Override public final void G() {
        UpdateListBroadcast receiver = (UpdateListBroadcast) updateReceiver.getValue();
        try {
            // The receiver is read from the same updateReceiver field that D() registered.
            Context context = receiver.context;
            if (context != null) {
                context.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            // The receiver may not be registered
        }
        E = true;
    }

    @Override public final void Q() {
        ToolbarSearchView searchView = ((FragmentProductsBinding) getBinding()).toolbar.binding.searchView;
        // The search text is cleared and focus is dropped, so the field starts empty next time.
        searchView.binding.editText.setText("");
        searchView.binding.editText.clearFocus();
        E = true;
    }
}
