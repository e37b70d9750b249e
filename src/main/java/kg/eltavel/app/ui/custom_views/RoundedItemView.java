/*
 * A list row with a title and either an icon or a counter badge. Its child views come from a
 * lazily inflated binding, but setupView sets the title from XML during construction, so the
 * layout is inflated and attached before the constructor returns. Each setter stores its field and
 * then updates the bound views; setWithCounter switches between icon and counter, and setCounter
 * shows the badge text only for positive counts.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bb.RoundedItemViewBinding;

import functions.ZeroArgFunction;

import runtime.NullChecks;

import app.util.AppUtils;

import kg.eltavel.app.R;

import binder.ViewBinder;

import qc.LazyValue;

import v2.ViewUtils;

public final class RoundedItemView extends LinearLayout {
    /**
     * Read only through getBinding, which casts its value to RoundedItemViewBinding.
     */
    public final LazyValue binding;
    public int counter;
    public Integer icon;
    public String title;
    public boolean withCounter;

    public RoundedItemView(final Context context, final AttributeSet set) {
        super(context, set);
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("set", set);
        // The binding is inflated lazily on first access
        this.binding = ViewUtils.lazy(new ZeroArgFunction<RoundedItemViewBinding>() {
            @Override
            public final RoundedItemViewBinding invoke() {
                RoundedItemView roundedItemView = RoundedItemView.this;
                LayoutInflater layoutInflater = LayoutInflater.from(roundedItemView.getContext());
                NullChecks.checkExpression("from(this.context)", layoutInflater);
                View viewInflate = layoutInflater.inflate(R.layout.item_rounded_view, roundedItemView, false);
                roundedItemView.addView(viewInflate);
                // i tracks the lookup in progress, so the exception names the first missing child,
                // e.g. tv_counter when every view before it was found.
                int i = R.id.fl_counter;
                FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(viewInflate, R.id.fl_counter);
                if (frameLayout != null) {
                    i = R.id.iv_icon;
                    ImageView imageView = (ImageView) ViewBinder.findChildViewById(viewInflate, R.id.iv_icon);
                    if (imageView != null) {
                        // The right arrow must exist for the binding to build, yet it is not
                        // passed into the binding.
                        i = R.id.iv_right_arrow;
                        ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(viewInflate, R.id.iv_right_arrow);
                        if (imageView2 != null) {
                            i = R.id.tv_counter;
                            TextView textView = (TextView) ViewBinder.findChildViewById(viewInflate, R.id.tv_counter);
                            if (textView != null) {
                                i = R.id.tv_title;
                                TextView textView2 = (TextView) ViewBinder.findChildViewById(viewInflate, R.id.tv_title);
                                if (textView2 != null) {
                                    return new RoundedItemViewBinding((ConstraintLayout) viewInflate, frameLayout, imageView, textView, textView2);
                                }
                            }
                        }
                    }
                }
                String resourceName = viewInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        // Runs after the lazy holder is assigned, because setTitle inside it reads the binding and
        // so triggers inflation here.
        setupView(set);
    }

    private final RoundedItemViewBinding getBinding() {
        return (RoundedItemViewBinding) this.binding.getValue();
    }

    private final void setupView(AttributeSet set) {
        TypedArray typedArrayObtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(set, AppUtils.titleAttrs, 0, 0);
        try {
            NullChecks.checkExpression("this", typedArrayObtainStyledAttributes);
            // Index 0 of titleAttrs is the title; an absent attribute gives null, which setTitle
            // stores and shows as-is.
            setTitle(typedArrayObtainStyledAttributes.getString(0));
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public final int getCounter() {
        return this.counter;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getWithCounter() {
        return this.withCounter;
    }

    public final void setCounter(int i) {
        this.counter = i;
        TextView textView = getBinding().tvCounter;
        // The text is updated for any count, and visibility alone decides whether it shows: 3
        // shows "3", while 0 or -1 hides it.
        textView.setText(String.valueOf(this.counter));
        ViewUtils.setVisible(textView, i > 0);
    }

    public final void setIcon(Integer num) {
        this.icon = num;
        // A null icon leaves the previous drawable in the view but hides it through the visibility
        // call below.
        if (num != null) {
            getBinding().ivIcon.setImageResource(num.intValue());
        }
        ImageView imageView = getBinding().ivIcon;
        NullChecks.checkExpression("vb.ivIcon", imageView);
        // Visibility follows icon alone, not withCounter, so setIcon with a non-null icon after
        // setWithCounter(true) shows the icon next to the counter frame.
        ViewUtils.setVisible(imageView, this.icon != null);
    }

    public final void setTitle(String str) {
        this.title = str;
        getBinding().tvTitle.setText(this.title);
    }

    public final void setWithCounter(boolean z) {
        this.withCounter = z;
        RoundedItemViewBinding binding = getBinding();
        FrameLayout frameLayout = binding.flCounter;
        NullChecks.checkExpression("flCounter", frameLayout);
        ViewUtils.setVisible(frameLayout, getWithCounter());
        ImageView imageView = binding.ivIcon;
        NullChecks.checkExpression("ivIcon", imageView);
        // Frame and icon are shown exclusively: true shows the frame and hides the icon, false the
        // reverse.
        ViewUtils.setVisible(imageView, !getWithCounter());
        // Resetting to 0 hides the badge text until setCounter receives a positive count.
        setCounter(0);
    }
}
