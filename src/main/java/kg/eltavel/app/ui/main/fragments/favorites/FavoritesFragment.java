/*
 * Shows the user's favorite adverts in a one-column grid with pull-to-refresh and paging on
 * scroll. Its view model comes from FavoritesViewModelProvider, which resolves through a
 * FavoritesStoreProvider for this fragment. The buffer's item list is handed to the adapter. On
 * each P() call, a user without a token is sent to the auth screen. Otherwise the buffer is reset
 * to page 1 and LoadFavoritesCoroutine fills it again.
 */
package kg.eltavel.app.ui.main.fragments.favorites;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adverts.AdvertsAdapter;
import adverts.AdvertsListOwner;

import app.ui.base.BaseViewBindingFragment;
import app.ui.base.EventDispatcher;
import app.ui.base.ObserverAdapter;

import databinding.FragmentFavoritesBinding;

import favoritesvm.FavoritesScrollListener;
import favoritesvm.FavoritesViewModel;
import favoritesvm.LoadFavoritesCoroutine;

import eltavel.widgets.ItemBuffer;

import kg.eltavel.app.data.ShortAdvert;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.auth.AuthActivity;
import kg.eltavel.app.ui.profile.ProfileActivity;

import m4.x_2;

import refreshlisteners.FavoritesRefreshListener;

public final class FavoritesFragment extends BaseViewBindingFragment implements AdvertsListOwner {

    public static final int INITIAL_TAB = 0;

    /**
     * This is built from a provider chain that resolves FavoritesViewModel through a store owner
     * tied to this fragment.
     */
    public final qc.c viewModel = v2.f_2.u(3, new FavoritesViewModelProvider(this, new FavoritesStoreProvider(this)));

    public final AdvertsAdapter adapter = new AdvertsAdapter(this);

    public final FavoritesViewModel getViewModel() {
        return (FavoritesViewModel) viewModel.getValue();
    }

    @Override public final q1.a_2 createBinding() {
        View view = l().inflate(kg.eltavel.app.R.layout.fragment_favorites, null, false);
        // The variable i holds the id being looked up, so the exception names the first missing
        // view. For example, if rv_list is found but srl_list is not, the message names srl_list.
        int i = kg.eltavel.app.R.id.rv_list;
        RecyclerView rvList = (RecyclerView) x_2.o(view, kg.eltavel.app.R.id.rv_list);
        if (rvList != null) {
            i = kg.eltavel.app.R.id.srl_list;
            SwipeRefreshLayout srlList = (SwipeRefreshLayout) x_2.o(view, kg.eltavel.app.R.id.srl_list);
            if (srlList != null) {
                return new FragmentFavoritesBinding((LinearLayout) view, rvList, srlList);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void initViews() {
        FragmentFavoritesBinding vb = (FragmentFavoritesBinding) getBinding();

        vb.srlList.setOnRefreshListener(new FavoritesRefreshListener(vb, this));
        RecyclerView recycler = vb.rvList;
        V();
        // A span count of 1 shows one advert per row.
        GridLayoutManager layoutManager = new GridLayoutManager(V(), 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new FavoritesScrollListener(this, layoutManager));
    }

    @Override public final void setupListeners() {
        getViewModel().events.e(q(), new EventDispatcher(2, this));
    }

    @Override public final void refreshData() {
        FragmentActivity parentActivity = i();
        ProfileActivity activity;
        // The toolbar title changes only when the host is a ProfileActivity. Any other host is
        // left as it is.
        if (parentActivity instanceof ProfileActivity) {
            activity = (ProfileActivity) parentActivity;
        }
        else {
            activity = null;
        }
        if (activity != null) {
            activity.setToolbarTitle(p(kg.eltavel.app.R.string.my_products));
        }
    }

    @Override public final void onItemClick(ShortAdvert adv) {
        // A null advert or a null id opens nothing.
        if (adv != null) {
            String advId = adv.getId();
            if (advId != null) {
                DetailActivity.Navigator.start(k(), advId);
            }
        }
    }

    @Override public final void R(View view, Bundle bundle) {
        super.R(view, bundle);
        LiveData progressLiveData = getViewModel().loadingState;
        progressLiveData.observe(this, new ObserverAdapter(0, this));
        // The adapter gets the list that the view model's buffer holds.
        adapter.setItems(getViewModel().buffer.items);
    }

    @Override public final void P() {
        super.P();
        // An empty token means the user is not logged in
        if (getViewModel().repository.prefs.getToken().length() == 0) {
            // The fragment leaves the back stack before the auth screen opens, so going back does
            // not return to an empty favorites screen.
            x_2.p(this).popBackStack();
            AuthActivity.Starter.start(V());
        } else {
            FavoritesViewModel vm = getViewModel();

            ItemBuffer buffer = vm.buffer;
            // Resetting page, count and items before the load makes it start from the first page
            // with an empty list.
            buffer.page = 1;
            buffer.count = 0;
            buffer.items.clear();
            // The view model's own showLoading flag decides the second argument, instead of a
            // fixed true.
            boolean showLoading = vm.showLoading;
            vm.launchInScope(new LoadFavoritesCoroutine(vm, null), showLoading);
        }
    }
}
