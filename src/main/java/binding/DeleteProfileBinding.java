/*
 * Binds the fragment_delete_profile layout, whose only referenced view is the delete button under
 * a ConstraintLayout root. Both inflate overloads end in bind, which looks up btn_delete without a
 * null check.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;

/** View binding of R.layout.fragment_delete_profile (the delete-profile screen with its countdown button). */
public final class DeleteProfileBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnDelete;

    public DeleteProfileBinding(ConstraintLayout rootView, Button btnDelete) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DeleteProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_delete_profile, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DeleteProfileBinding bind(View root) {
        // If btn_delete is missing, the field is null. The root cast throws if the layout's root
        // is not a ConstraintLayout.
        return new DeleteProfileBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.btn_delete));
    }
}
