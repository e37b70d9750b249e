/*
 * Holds typed references to the seven views of the fragment_auth layout and its ConstraintLayout
 * root, so screen code reads fields instead of searching the tree. Callers either inflate the
 * layout through one of the two inflate overloads or wrap an already inflated tree with bind. Both
 * paths end in bind, which looks up each view by id in a fixed order. At the first view it cannot
 * find, bind stops and throws through missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kg.eltavel.app.R;

/**
 * The view binding of fragment_auth, the sign-in screens' layout (credentials and code).
 */
public final class AuthScreenBinding implements viewbinding.ViewBinding {
    /**
     * The layout's root view; getRoot returns this same object, which bind casts from the view it
     * was given.
     */
    public final ConstraintLayout rootView;
    public final Button btnAction;
    public final TextView btnSwitchType;
    public final TextInputEditText etInput;
    public final TextInputLayout tilInput;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvUserAgreement;

    public AuthScreenBinding(ConstraintLayout rootView, Button btnAction, TextView btnSwitchType, TextInputEditText etInput, TextInputLayout tilInput, TextView tvSubtitle, TextView tvTitle, TextView tvUserAgreement) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnSwitchType = btnSwitchType;
        this.etInput = etInput;
        this.tilInput = tilInput;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AuthScreenBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static AuthScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives layout params that fit it; attaching is
        // left to the next step. If attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthScreenBinding bind(View rootView) {
        // Each lookup assigns its resource id to id inside the call's argument, so when that
        // lookup yields null, missing gets exactly the id that failed; for example, a layout
        // without tv_title passes R.id.tv_title.
        int id = 0;
        Button btnAction = ViewBindings.findChildViewById(rootView, id = R.id.btn_action);
        if (btnAction == null) {
            return missing(rootView, id);
        }
        TextView btnSwitchType = ViewBindings.findChildViewById(rootView, id = R.id.btn_switch_type);
        if (btnSwitchType == null) {
            return missing(rootView, id);
        }
        TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id = R.id.et_input);
        if (etInput == null) {
            return missing(rootView, id);
        }
        TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id = R.id.til_input);
        if (tilInput == null) {
            return missing(rootView, id);
        }
        TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_subtitle);
        if (tvSubtitle == null) {
            return missing(rootView, id);
        }
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
        if (tvTitle == null) {
            return missing(rootView, id);
        }
        TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id = R.id.tv_user_agreement);
        if (tvUserAgreement == null) {
            return missing(rootView, id);
        }
        // Reached only when all seven views were found; the cast throws ClassCastException if the
        // root is not a ConstraintLayout.
        return new AuthScreenBinding((ConstraintLayout) rootView, btnAction, btnSwitchType, etInput, tilInput, tvSubtitle, tvTitle, tvUserAgreement);
    }

    /**
     * Declared to return the binding type so each check can write return missing(...). It never
     * returns and always throws, with the id's full resource name in the message.
     */
    private static AuthScreenBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
