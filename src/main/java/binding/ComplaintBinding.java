/*
 * Gives typed access to the toolbar, action button, comment field and list of the
 * activity_complaint layout under a ConstraintLayout root, built either by inflate or by bind on
 * an existing tree. Unlike a checked binding, bind makes no null checks. A view absent from the
 * layout therefore leaves its field null instead of failing when bind runs.
 */
package binding;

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

/** View binding of R.layout.activity_complaint (the complaint screen); databinding.ActivityComplaintBinding is its second name. */
public class ComplaintBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppToolbar appToolbar;
    public final Button btnAction;
    public final EditText etComment;
    public final RecyclerView rvList;

    public ComplaintBinding(ConstraintLayout rootView, AppToolbar appToolbar, Button btnAction, EditText etComment, RecyclerView rvList) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.btnAction = btnAction;
        this.etComment = etComment;
        this.rvList = rvList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComplaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComplaintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_complaint, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ComplaintBinding bind(View root) {
        // Each id is looked up among the root's children, and a missing one becomes a null field
        // that fails only when first used. The arguments must follow the constructor's order.
        return new ComplaintBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.app_toolbar),
                ViewBindings.findChildViewById(root, R.id.btn_action),
                ViewBindings.findChildViewById(root, R.id.et_comment),
                ViewBindings.findChildViewById(root, R.id.rv_list));
    }
}
