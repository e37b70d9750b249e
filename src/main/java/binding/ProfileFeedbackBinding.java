/*
 * Binds the fragment_profile_feedback layout: a message field and an action button under a
 * ConstraintLayout root. It is created through inflate, which always defers to bind, or through
 * bind on an existing tree. bind finds each view by id and passes it on without a null check, so a
 * missing view shows up as a null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;

/** View binding of R.layout.fragment_profile_feedback (the profile's feedback form). */
public final class ProfileFeedbackBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnAction;
    public final EditText etMessage;

    public ProfileFeedbackBinding(ConstraintLayout rootView, Button btnAction, EditText etMessage) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.etMessage = etMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout params but is attached only by the next line, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile_feedback, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ProfileFeedbackBinding bind(View root) {
        // btn_action goes to btnAction and et_message to etMessage, matching the constructor's
        // order.
        return new ProfileFeedbackBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.btn_action),
                ViewBindings.findChildViewById(root, R.id.et_message));
    }
}
