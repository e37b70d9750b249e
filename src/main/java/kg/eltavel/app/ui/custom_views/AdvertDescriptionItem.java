/*
 * A labelled row showing a title and a value. Both texts are read from XML attributes when the
 * view is built and can be changed later through setTitle and setValue. The constructor inflates
 * the row layout into this LinearLayout and binds its two TextViews, and only then reads the
 * attributes.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.ViewBinder;

import databinding.ViewAdvertDescriptionBinding;

import kg.eltavel.app.R;

import app.util.AppUtils;

public final class AdvertDescriptionItem extends LinearLayout {
    public final ViewAdvertDescriptionBinding binding;

    public AdvertDescriptionItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflated without attaching and then added, so the row layout is this view's single
        // child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_advert_description, this, false);
        addView(view);
        // i names the view being looked up, so a missing one is reported by its resource name.
        int i = R.id.tv_title;
        TextView titleView = (TextView) ViewBinder.findChildViewById(view, R.id.tv_title);
        if (titleView != null) {
            i = R.id.tv_value;
            TextView valueView = (TextView) ViewBinder.findChildViewById(view, R.id.tv_value);
            if (valueView != null) {
                this.binding = new ViewAdvertDescriptionBinding((LinearLayout) view, titleView, valueView);
                setupView(attributeSet);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final void setupView(AttributeSet attributeSet) {
        // Indexes 0 and 1 are positions in AppUtils.titleValueAttrs: the first fills the title and
        // the second the value. A missing attribute gives null, which TextView shows as empty.
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, AppUtils.titleValueAttrs, 0, 0);
        try {
            TextView textView = (TextView) this.binding.tvTitle;
            textView.setText(obtainStyledAttributes.getString(0));
            TextView textView2 = (TextView) this.binding.tvValue;
            textView2.setText(obtainStyledAttributes.getString(1));
        } finally {
            // The TypedArray is recycled even if setting text throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final void setTitle(String str) {
        TextView textView = (TextView) this.binding.tvTitle;
        // null is shown as empty text, as in setValue.
        if (str == null) {
            str = "";
        }
        textView.setText(str);
    }

    public final void setValue(String str) {
        TextView textView = (TextView) this.binding.tvValue;
        if (str == null) {
            str = "";
        }
        textView.setText(str);
    }
}
