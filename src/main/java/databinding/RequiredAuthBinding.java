/*
 * Inflates or binds the fragment_required_auth layout, verifying that btn_action, iv_smile and
 * tv_message exist but keeping only the button and the ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

/**
 * The view binding of fragment_required_auth: its root and the action button (the picture and the
 * message are checked but not kept).
 */
public final class RequiredAuthBinding implements q1.a_2 {
    public final ConstraintLayout rootView;
    public final Button btnAction;

    public RequiredAuthBinding(ConstraintLayout rootView, Button btnAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RequiredAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RequiredAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_required_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequiredAuthBinding bind(View rootView) {
        int id = R.id.btn_action;
        Button btnAction = ViewBindings.findChildViewById(rootView, id);
        // The && chain short-circuits and updates id inside each test, so at the throw id names
        // the first absent view. A null button leaves it at btn_action; a found button with a
        // missing picture leaves it at iv_smile. tv_message is looked up only after both earlier
        // views are found.
        if (btnAction != null && ViewBindings.<ImageView>findChildViewById(rootView, id = R.id.iv_smile) != null
                && ViewBindings.<TextView>findChildViewById(rootView, id = R.id.tv_message) != null) {
            return new RequiredAuthBinding((ConstraintLayout) rootView, btnAction);
        }
        // Reached whenever any of the three lookups fails; the message carries the full resource
        // name of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
