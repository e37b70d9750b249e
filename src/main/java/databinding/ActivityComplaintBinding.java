/*
 * Inflates activity_complaint and passes its toolbar, action button, comment field and list to
 * binding.ComplaintBinding. bind runs no null checks, so an id the layout lacks reaches the
 * constructor as null instead of failing at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.AppToolbar;

/** Second name of binding.ComplaintBinding, the view binding of R.layout.activity_complaint. */
public final class ActivityComplaintBinding extends binding.ComplaintBinding {
    public ActivityComplaintBinding(ConstraintLayout rootView, AppToolbar appToolbar, Button btnAction, EditText etComment, RecyclerView rvList) {
        super(rootView, appToolbar, btnAction, etComment, rvList);
    }

    public static ActivityComplaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityComplaintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_complaint, parent, false);
        // When attaching, parent must be non-null; the root is added after inflation so that bind
        // gets the layout root.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityComplaintBinding bind(View root) {
        // root must be a ConstraintLayout. Each child's type is inferred for the generic
        // findChildViewById from the constructor's parameter types, so a view of another type
        // fails with a ClassCastException here.
        return new ActivityComplaintBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.app_toolbar),
                ViewBindings.findChildViewById(root, R.id.btn_action),
                ViewBindings.findChildViewById(root, R.id.et_comment),
                ViewBindings.findChildViewById(root, R.id.rv_list));
    }
}
