/*
 * Gives typed access to the fragment_profile_inbox layout: an action button and a RecyclerView
 * list under a LinearLayout root. inflate builds the tree and defers to bind, which reads both
 * views by id and does not check them for null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;

/** View binding of R.layout.fragment_profile_inbox (the profile's inbox). */
public final class ProfileInboxBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top view must be one or binding throws
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final Button btnAction;
    public final RecyclerView rvList;

    public ProfileInboxBinding(LinearLayout rootView, Button btnAction, RecyclerView rvList) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfileInboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileInboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the next line calls
        // addView, so parent must not be null then.
        View root = inflater.inflate(R.layout.fragment_profile_inbox, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ProfileInboxBinding bind(View root) {
        return new ProfileInboxBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.btn_action),
                ViewBindings.findChildViewById(root, R.id.rv_list));
    }
}
