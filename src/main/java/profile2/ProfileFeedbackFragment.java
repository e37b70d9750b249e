/*
 * Shows the feedback form, a message field and a send button, backed by the ProfileViewModel
 * shared with the activity. initViews hands a SendFeedbackRequest for this fragment to a helper
 * and then attaches the send button's listener. setupListeners observes view model state through
 * an EventDispatcher that holds this fragment. The soft input mode makes the window resize for the
 * keyboard, and refreshData sets the toolbar title only when the host is a ProfileActivity.
 */
package profile2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.base.BaseViewBindingFragment;
import app.ui.base.EventDispatcher;

import kotlin.jvm.functions.Function0;

import binding.ProfileFeedbackBinding;

import runtime.Intrinsics;
import cd.Reflection;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.profile.ProfileActivity;

import clicks.SubmitClickListener;

import q1.ViewBinding;

import viewmodel.ProfileViewModel;

/**
 * Profile feedback fragment
 */
public final class ProfileFeedbackFragment extends BaseViewBindingFragment {

    public static final int DEFAULT_FLAG4;

    static {
        DEFAULT_FLAG4 = 0;
    }

    /**
     * Shared view model
     */
    public final ViewModelLazy viewModel;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root must be a ConstraintLayout for the binding cast.
        View view = l().inflate(R.layout.fragment_profile_feedback, null, false);
        // missingId is moved forward before each lookup so the exception names the first missing
        // view; tv_subtitle and tv_title are only checked for presence and are not kept in the
        // binding.
        int missingId = R.id.btn_action;
        Button actionButton = (Button) m4.x_2.o(view, R.id.btn_action);
        if (actionButton != null) {
            missingId = R.id.et_message;
            EditText message = (EditText) m4.x_2.o(view, R.id.et_message);
            if (message != null) {
                missingId = R.id.tv_subtitle;
                if ((TextView) m4.x_2.o(view, R.id.tv_subtitle) != null) {
                    missingId = R.id.tv_title;
                    if ((TextView) m4.x_2.o(view, R.id.tv_title) != null) {
                        return new ProfileFeedbackBinding((ConstraintLayout) view, actionButton, message);
                    }
                }
            }
        }
        // Example: if btn_action and et_message exist but tv_title does not, the message names
        // tv_title.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void initViews() {
        // A new SendFeedbackRequest bound to this fragment is made each time initViews runs,
        // before the send button gets its listener.
        v2.f_2.t(w5.a_2.n(this), null, 0, new SendFeedbackRequest(this, null), 3);
        ((ProfileFeedbackBinding) getBinding()).btnAction.setOnClickListener(new SubmitClickListener(13, this));
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final int getSoftInputMode() {
        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the window shrinks when
        // the keyboard opens and the message field and send button stay reachable.
        return 16;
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
            profileActivity.setToolbarTitle(p(R.string.feedback));
        }
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void setupListeners() {
        ((ProfileViewModel) this.viewModel.getValue()).state.e(q(), new EventDispatcher(3, this));
    }

    /**
     * The view model is resolved lazily from the activity's store and default factory, with no
     * creation extras, so feedback shares state with the other profile screens of that activity.
     */
    public ProfileFeedbackFragment() {
        this.viewModel = c8.x_2.f(this, Reflection.a(ProfileViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                // Evaluated only on first view model access; requireActivity throws if the
                // fragment is detached then.
                ViewModelStore store = ProfileFeedbackFragment.this.requireActivity().getViewModelStore();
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
                ViewModelProvider.Factory factory = ProfileFeedbackFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.e("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        });
    }
}
