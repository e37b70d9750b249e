/*
 * Shows the delete-profile screen, whose single delete button starts deletion through the
 * ProfileViewModel shared with the activity. initViews gives the button a listener that sends a
 * DeleteProfileRequest, and setupListeners observes the view model's state. When the
 * countdownTimer field has been set, G cancels it so its callbacks stop writing to the binding.
 * refreshData sets the toolbar title only when the host is a ProfileActivity.
 */
package profile2;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.base.BaseViewBindingFragment;
import app.ui.base.ConstantProvider;

import kotlin.jvm.functions.Function0;

import binding.DeleteProfileBinding;

import runtime.Intrinsics;
import cd.Reflection;

import kg.eltavel.app.R;
import kg.eltavel.app.data.DeleteProfileResponse;
import kg.eltavel.app.ui.profile.ProfileActivity;

import q1.ViewBinding;

import viewmodel.ProfileViewModel;

/**
 * Delete profile fragment
 */
public final class DeleteProfileFragment extends BaseViewBindingFragment {

    public static final int DEFAULT_FLAG3;

    static {
        DEFAULT_FLAG3 = 0;
    }

    /**
     * Shared view model
     */
    public final ViewModelLazy viewModel;

    /**
     * Deletion request response
     */
    public DeleteProfileResponse deleteResponse;

    /**
     * Deletion countdown timer
     */
    public CountDownTimer countDownTimer;

    @Override
    public final ViewBinding createBinding() {
        View view = l().inflate(R.layout.fragment_delete_profile, null, false);
        // missingId is moved forward before each lookup so the exception names the first absent
        // view; imageView3 and textView2 are only checked for presence and are not kept in the
        // binding.
        int missingId = R.id.btn_delete;
        Button deleteButton = (Button) m4.x_2.o(view, R.id.btn_delete);
        if (deleteButton != null) {
            missingId = R.id.imageView3;
            if ((ImageView) m4.x_2.o(view, R.id.imageView3) != null) {
                missingId = R.id.textView2;
                if ((TextView) m4.x_2.o(view, R.id.textView2) != null) {
                    return new DeleteProfileBinding((ConstraintLayout) view, deleteButton);
                }
            }
        }
        // Example: if btn_delete exists but imageView3 does not, the message carries the resource
        // name of imageView3.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void initViews() {
        ((DeleteProfileBinding) getBinding()).btnDelete.setOnClickListener(new ProfileActionClickListener(this, 0));
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void refreshData() {
        FragmentActivity activity = i();
        ProfileActivity profileActivity;
        if (activity instanceof ProfileActivity) {
            profileActivity = (ProfileActivity) activity;
        } else {
            profileActivity = null;
        }

        if (profileActivity != null) {
            profileActivity.setToolbarTitle(p(R.string.delete_profile));
        }
    }

    // Stops the running countdown when the fragment lifecycle ends
    @Override
    public final void G() {
        // The field is read once into a local, so the null check and cancel act on the same timer.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            // After cancel, no further onTick or onFinish calls reach the button through
            // getBinding.
            timer.cancel();
        }

        E = true;
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void setupListeners() {
        getViewModel().state.e(q(), new ConstantProvider(3, this));
    }

    /**
     * Resolves the shared view model. The first call creates or fetches it from the activity
     * store, so it must not run before the fragment is attached to an activity.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    /**
     * Resolves the view model lazily from the activity's store and default factory, with no
     * creation extras, so it is shared with the activity's other profile fragments.
     */
    public DeleteProfileFragment() {
        this.viewModel = c8.x_2.f(this, Reflection.a(ProfileViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                // Evaluated only on first view model access; requireActivity throws if the
                // fragment is detached then.
                ViewModelStore store = DeleteProfileFragment.this.requireActivity().getViewModelStore();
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
                // The activity's default factory builds ProfileViewModel when the store has none
                // yet.
                ViewModelProvider.Factory factory = DeleteProfileFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.e("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        });
    }
}
