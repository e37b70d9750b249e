/*
 * Lists the user's inbox events in a RecyclerView and handles taps and removals through the
 * ProfileViewModel shared with the activity. The constructor builds the adapter with two
 * callbacks. The first routes an event by its target type: to settings, to an offer request or to
 * the advert detail screen. The second sends a RemoveInboxItemRequest for an item id. initViews
 * attaches that adapter and the action button's listener, setupListeners observes the view model's
 * state and inbox, and refreshData sets the toolbar title under a ProfileActivity host.
 */
package profile2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewBindingFragment;
import app.ui.base.ConstantProvider;
import app.ui.base.ObserverAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import binding.ProfileInboxBinding;

import runtime.Intrinsics;
import cd.Reflection;

import dorsato.handlers.ClickHandler;

import app.ui.inbox.InboxAdapter;

import kg.eltavel.app.R;
import kg.eltavel.app.data.InboxEvent;
import kg.eltavel.app.data.InboxTargetType;
import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.profile.ProfileActivity;

import q1.ViewBinding;

import kotlin.Unit;

import viewmodel.OfferRequest;
import viewmodel.ProfileViewModel;
import viewmodel.RemoveInboxItemRequest;

/**
 * Inbox profile fragment
 */
public final class ProfileInboxFragment extends BaseViewBindingFragment {

    public static final int DEFAULT_FLAG5;

    /**
     * Shared view model
     */
    public final ViewModelLazy viewModel;

    /**
     * Inbox data source adapter
     */
    public final InboxAdapter adapter;

    static {
        DEFAULT_FLAG5 = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root must be a LinearLayout for the binding cast.
        View view = l().inflate(R.layout.fragment_profile_inbox, null, false);
        // missingId is moved forward before each lookup so the exception names the first absent
        // view. Example: if btn_action exists but rv_list does not, the message names rv_list.
        int missingId = R.id.btn_action;
        Button actionButton = (Button) m4.x_2.o(view, R.id.btn_action);
        if (actionButton != null) {
            missingId = R.id.rv_list;
            RecyclerView list = (RecyclerView) m4.x_2.o(view, R.id.rv_list);
            if (list != null) {
                return new ProfileInboxBinding((LinearLayout) view, actionButton, list);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void initViews() {
        ((ProfileInboxBinding) getBinding()).rvList.setAdapter(this.adapter);
        ((ProfileInboxBinding) getBinding()).btnAction.setOnClickListener(new ClickHandler(5, this));
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void refreshData() {
        // The toolbar title is set only when the host is a ProfileActivity; any other host leaves
        // it unchanged.
        FragmentActivity activity = i();
        ProfileActivity profileActivity;
        if (activity instanceof ProfileActivity) {
            profileActivity = (ProfileActivity) activity;
        } else {
            profileActivity = null;
        }

        if (profileActivity != null) {
            profileActivity.setToolbarTitle(p(R.string.my_notification));
        }
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void setupListeners() {
        // Two observers are registered with the same owner argument, one on state and one on the
        // inbox data that feeds the list.
        getViewModel().state.e(q(), new ObserverAdapter(2, this));
        getViewModel().inbox.e(q(), new ConstantProvider(4, this));
    }

    /**
     * Resolves the shared view model. The first call creates or fetches it from the activity
     * store, so it must not run before the fragment is attached.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    /**
     * The view model holder is assigned before the adapter. The adapter's callbacks capture this
     * fragment and call getViewModel only when an item is tapped or removed, not during
     * construction.
     */
    public ProfileInboxFragment() {
        this.viewModel = c8.x_2.f(this, Reflection.a(ProfileViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                // Evaluated only on first view model access; requireActivity throws if the
                // fragment is detached then.
                ViewModelStore store = ProfileInboxFragment.this.requireActivity().getViewModelStore();
                Intrinsics.e("requireActivity().viewModelStore", store);
                return store;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = ProfileInboxFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.e("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        });
        this.adapter = new InboxAdapter(new Function1() {
            @Override
            public Object invoke(Object item) {
                // First callback: an inbox item was tapped, and the event is routed by its target
                // type.
                InboxEvent event = (InboxEvent) item;
                Intrinsics.f("it", event);
                ProfileInboxFragment fragment = ProfileInboxFragment.this;
                InboxTargetType target = event.getTarget();
                // Events without a target are ignored
                if (target != null) {
                    // PROFILE opens settings through a view model event. OFFER and ADVERT both
                    // pass their target id through checkNotNull before using it. Any other target
                    // does nothing.
                    switch (target) {
                        case PROFILE:
                            fragment.getViewModel().sendEvent(ProfileEvents.OnSettingsShow.INSTANCE);
                            break;
                        case OFFER: {
                            ProfileViewModel viewModel = fragment.getViewModel();
                            String targetId = event.getTargetId();
                            Intrinsics.checkNotNull(targetId);
                            // The offer is requested with the event's target id, through the same
                            // execute path used by the other profile requests.
                            viewModel.execute(new OfferRequest(viewModel, targetId, null), true);
                            break;
                        }
                        case ADVERT: {
                            // Whatever this context lookup returns, null included, is passed
                            // straight to start together with the advert id.
                            Context context = fragment.k();
                            String targetId = event.getTargetId();
                            Intrinsics.checkNotNull(targetId);
                            DetailActivity.Companion.start(context, targetId);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        }, new Function1() {
            @Override
            public Object invoke(Object item) {
                // Second callback: receives the id string of the item to remove.
                String id = (String) item;
                Intrinsics.f("it", id);
                ProfileInboxFragment fragment = ProfileInboxFragment.this;
                ProfileViewModel viewModel = fragment.getViewModel();
                // Removal goes through the view model; the adapter's own list is not changed here,
                // only through what the inbox observer receives.
                viewModel.execute(new RemoveInboxItemRequest(viewModel, id, null), true);
                return Unit.INSTANCE;
            }
        });
    }
}
