/*
 * Shared base for the authentication screens. It builds an AuthScreenBinding from the
 * fragment_auth layout and gets an AuthViewModel whose store, creation extras and factory all come
 * from the host activity. It subscribes to the model's events when listeners are set up. Every
 * supplier calls requireActivity, so the model can be resolved only while the fragment is
 * attached.
 */
package app.authinput;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.BaseViewBindingFragment;
import app.ui.base.EventDispatcher;

import app.ui.auth.AuthViewModel;

import binding.AuthScreenBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kg.eltavel.app.R;

import kotlin.jvm.internal.Reflection;

import viewbinding.ViewBinding;

import binder.ViewBinder;

import viewmodels.ViewModelDelegates;

public abstract class AuthBaseFragment extends BaseViewBindingFragment{

    /**
     * Resolved lazily on the first getValue. The three suppliers give the activity's
     * ViewModelStore, its creation extras and its default factory, so the model lives in the
     * activity's store rather than the fragment's.
     */
    public final ViewModelLazy viewModel = ViewModelDelegates.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelStoreProvider(this),
            new ActivityOwnerProvider(this),
            new DefaultFactoryProvider(this)
            );

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent view, so the layout's own root becomes the binding root, and it
        // is cast to ConstraintLayout below.
        View view = getLayoutInflater().inflate(R.layout.fragment_auth, null, false);
        // id always holds the last ID looked up, so when a lookup returns null the exception names
        // exactly that view. For example, a missing et_input leaves id at R.id.et_input.
        int id = R.id.btn_action;
        Button btnAction = (Button) ViewBinder.findChildViewById(view, R.id.btn_action);
        if (btnAction != null) {
            id = R.id.btn_switch_type;
            TextView btnSwitchType = (TextView) ViewBinder.findChildViewById(view, R.id.btn_switch_type);
            if (btnSwitchType != null) {
                id = R.id.et_input;
                TextInputEditText etInput = (TextInputEditText) ViewBinder.findChildViewById(view, R.id.et_input);
                if (etInput != null) {
                    id = R.id.til_input;
                    TextInputLayout tilInput = (TextInputLayout) ViewBinder.findChildViewById(view, R.id.til_input);
                    if (tilInput != null) {
                        id = R.id.tv_subtitle;
                        TextView tvSubtitle = (TextView) ViewBinder.findChildViewById(view, R.id.tv_subtitle);
                        if (tvSubtitle != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBinder.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                id = R.id.tv_user_agreement;
                                TextView tvUserAgreement = (TextView) ViewBinder.findChildViewById(view, R.id.tv_user_agreement);
                                if (tvUserAgreement != null) {
                                    return new AuthScreenBinding((ConstraintLayout) view, btnAction, btnSwitchType, etInput,
                                            tilInput, tvSubtitle, tvTitle, tvUserAgreement);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    final public void setupListeners() {
        // Observed with the view's lifecycle owner, so the subscription follows the fragment's
        // view rather than the fragment itself.
        getViewModel().events.observe(getViewLifecycleOwner(), new EventDispatcher(1, this));
    }

    @Override
    final public int getSoftInputMode() {
        return 16;
    }
}
