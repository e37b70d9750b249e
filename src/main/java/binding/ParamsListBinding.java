/*
 * Holds the fragment_params_list layout's NestedScrollView root and the LinearLayout ll_params
 * inside it. inflate creates the tree, and bind picks out the inner layout by id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;

/** View binding of R.layout.fragment_params_list (the all-parameters sheet of an advert). */
public final class ParamsListBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final NestedScrollView rootView;
    /**
     * The container inside the scroll view. It is null when bind does not find ll_params, since no
     * check is made.
     */
    public final LinearLayout llParams;

    public ParamsListBinding(NestedScrollView rootView, LinearLayout llParams) {
        this.rootView = rootView;
        this.llParams = llParams;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ParamsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParamsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params keeps inflation from attaching. The next line
        // attaches when asked, and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.fragment_params_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ParamsListBinding bind(View root) {
        return new ParamsListBinding((NestedScrollView) root,
                ViewBindings.findChildViewById(root, R.id.ll_params));
    }
}
