/*
 * Inflates or binds the view_advert_description layout and keeps its title and value TextViews
 * with the LinearLayout root, throwing a NullPointerException that names the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

/** The view binding of view_advert_description (AdvertDescriptionItem): title and value. */
public final class ViewAdvertDescriptionBinding implements q1.a_2 {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvValue;

    public ViewAdvertDescriptionBinding(LinearLayout rootView, TextView tvTitle, TextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists; with attachToParent true, the parent must be non-null.
     */
    public static ViewAdvertDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_advert_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAdvertDescriptionBinding bind(View rootView) {
        // id tracks the lookup in progress. It stays tv_title if the title is missing and becomes
        // tv_value only after the title is found, so the throw names the one that failed.
        int id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            TextView tvValue = ViewBindings.findChildViewById(rootView, id = R.id.tv_value);
            if (tvValue != null) {
                // The root cast is unchecked, so a root that is not a LinearLayout throws
                // ClassCastException.
                return new ViewAdvertDescriptionBinding((LinearLayout) rootView, tvTitle, tvValue);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
