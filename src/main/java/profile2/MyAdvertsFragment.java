/*
 * Lists the user's own adverts in a one-column grid inside the profile activity, and opens an
 * advert's detail screen when an item with an ID is tapped. Each onResume clears the view model's
 * item buffer back to page 1 and asks the shared ProfileViewModel to load, passing whether this is
 * the fragment instance's first load. Results arrive through resultLiveData to an ObserverAdapter.
 * ProfileGridPaginator receives the list's scroll events together with its layout manager.
 */
package profile2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adverts.AdvertsAdapter;
import adverts.AdvertsListOwner;

import app.ui.base.BaseViewBindingFragment;
import app.ui.base.ObserverAdapter;

import ui.bindings.AdvertsListBinding;

import eltavel.widgets.ItemBuffer;

import kg.eltavel.app.R;
import kg.eltavel.app.data.ShortAdvert;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.profile.ProfileActivity;

import profiledata.ProfileLoadAction;
import viewmodel.ProfileViewModel;

import kotlin.jvm.internal.Reflection;

import viewbinding.ViewBinding;

import viewmodels.ViewModelDelegates;

import binder.ViewBinder;

public final class MyAdvertsFragment extends BaseViewBindingFragment implements AdvertsListOwner {
    public static final int $stable = 0;
    public static final int defaultPosition = 0;
    /**
     * Activity-scoped through the three supplier lambdas, so this fragment and ContactFragment in
     * the same activity share one ProfileViewModel.
     */
    public final ViewModelLazy viewModel = ViewModelDelegates.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new MyAdvertsStoreOwner(this), new MyAdvertsFactoryOwner(this), new MyAdvertsDefaultFactory(this));
    public final AdvertsAdapter adapterHolder = new AdvertsAdapter(this);
    /**
     * True until the first onResume has started a load; it is passed to load so that call can be
     * told apart from later reloads.
     */
    public boolean firstLoad = true;


    @Override
    public final void onResume() {
        super.onResume();
        ProfileViewModel viewModel = getViewModel();
        // Read before it is cleared below, so the first resume of this instance passes true and
        // every later one passes false.
        boolean firstLoad = this.firstLoad;
        // Start paging from the beginning again
        ItemBuffer itemBuffer = viewModel.itemBuffer;
        // Resetting page, count and items before loading makes each resume start over, instead of
        // adding to what an earlier visit fetched.
        itemBuffer.page = 1;
        itemBuffer.count = 0;
        itemBuffer.items.clear();
        viewModel.load(new ProfileLoadAction(viewModel, null), firstLoad);
        this.firstLoad = false;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_profile_my_adverts, null, false);
        // rv_list is the only view required, and the root is cast to LinearLayout, so the layout's
        // root must be one.
        RecyclerView rvList = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.rv_list);
        if (rvList == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.rv_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new AdvertsListBinding((LinearLayout) inflate, rvList);
    }

    @Override
    public final void setupListeners() {
        // Result events go to an ObserverAdapter built with code 3 and this fragment, tied to the
        // view lifecycle.
        getViewModel().resultLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(3, this));
    }

    @Override
    public final void onItemClick(ShortAdvert advert) {
        // A null advert or one without an ID is ignored, and no detail screen opens.
        if (advert != null) {
            String id = advert.getId();
            if (id != null) {
                DetailActivity.Navigator.start(getContext(), id);
            }
        }
    }

    @Override
    public final void initViews() {
        RecyclerView rvList = ((AdvertsListBinding) getBinding()).rvList;
        // A span count of 1 gives a single column. The same manager is handed to the paginator so
        // both work from the same positions.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 1);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setAdapter(this.adapterHolder);
        rvList.addOnScrollListener(new ProfileGridPaginator(this, gridLayoutManager));
    }

    @Override
    public final void refreshData() {
        FragmentActivity activity = getActivity();
        // Any host other than ProfileActivity, or none, leaves the title untouched.
        ProfileActivity profileActivity = activity instanceof ProfileActivity ? (ProfileActivity) activity : null;
        if (profileActivity != null) {
            profileActivity.setToolbarTitle(getString(R.string.my_products));
        }
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }
}
