/*
 * A form field styled like a spinner, with a title, a value text and a trailing icon whose
 * drawable and click handler switch between two states. resetToPlaceholder clears the chosen
 * NameId and shows an arrow icon; setValueWithClear stores a NameId, shows its name and turns the
 * icon into a close button whose handler receives this view. placeholderText comes from a string
 * resource unless the XML supplies a non-empty value attribute. showErrorIfEmpty and
 * resetBackground swap the root's background for validation feedback.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bb.PseudoSpinnerBinding;

import functions.ZeroArgFunction;

import runtime.NullChecks;

import app.util.AppUtils;

import kg.eltavel.app.R;
import kg.eltavel.app.data.NameId;

import binder.ViewBinder;

import dorsato.handlers.MultiClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import clicks.SubmitClickListener;

public final class PseudoSpinner extends ConstraintLayout {
    public static final int $stable = 0;
    /** $stable under the name the click handlers read it by. */
    public static final int defaultValue = $stable;
    public final PseudoSpinnerBinding binding;
    public NameId currentValue;
    /**
     * Stored only; nothing in this class invokes it, so callers and click handlers read it through
     * getOnClearClick.
     */
    public Function0<Unit> onClearClick;
    /**
     * Text restored by resetToPlaceholder; it is set before setupView runs so a value attribute
     * can override it.
     */
    public String placeholderText;

    public PseudoSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("attributeSet", attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        NullChecks.checkExpression("from(this.context)", layoutInflater);
        View viewInflate = layoutInflater.inflate(R.layout.view_pseudo_spinner, this, false);
        addView(viewInflate);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        // i tracks the ID being looked up, so the exception names the first missing child, e.g.
        // tv_value when the icon and title were both found.
        int i = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(viewInflate, R.id.iv_icon);
        if (imageView != null) {
            i = R.id.tv_title;
            TextView textView = (TextView) ViewBinder.findChildViewById(viewInflate, R.id.tv_title);
            if (textView != null) {
                i = R.id.tv_value;
                TextView textView2 = (TextView) ViewBinder.findChildViewById(viewInflate, R.id.tv_value);
                if (textView2 != null) {
                    PseudoSpinnerBinding pseudoSpinnerBinding = new PseudoSpinnerBinding((ConstraintLayout) viewInflate, constraintLayout, imageView, textView, textView2);
                    this.binding = pseudoSpinnerBinding;
                    String string = context.getString(R.string.not_important);
                    NullChecks.checkExpression("context.getString(R.string.not_important)", string);
                    this.placeholderText = string;
                    setupView(attrs);
                    return;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final void setupView(AttributeSet attrs) {
        Context context = getContext();
        // Index 0 of titleValueAttrsCopy is read as the title and index 1 as the placeholder; no
        // default style attribute or style resource is consulted.
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, AppUtils.titleValueAttrsCopy, 0, 0);
        try {
            this.binding.tvTitle.setText(typedArrayObtainStyledAttributes.getString(0));
            String string = typedArrayObtainStyledAttributes.getString(1);
            // An empty value attribute is treated like an absent one: with "" nothing changes, so
            // placeholderText stays the resource string and tvValue keeps whatever text the layout
            // gives it.
            if (string != null && string.length() <= 0) {
                string = null;
            }
            if (string != null) {
                this.placeholderText = string;
                this.binding.tvValue.setText(string);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if setText throws.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public final NameId getCurrentValue() {
        return this.currentValue;
    }

    public final Function0<Unit> getOnClearClick() {
        return this.onClearClick;
    }

    public final void resetBackground() {
        this.binding.clRoot.setBackgroundResource(R.drawable.rectagle_corner_background);
    }

    public final void resetToPlaceholder() {
        // Clearing currentValue is what lets a later showErrorIfEmpty mark this field.
        this.currentValue = null;
        this.binding.tvValue.setText(this.placeholderText);
        ImageView imageView = this.binding.ivIcon;
        imageView.setImageResource(R.drawable.ic_arrow_right);
        // Replaces the handler installed by setValueWithClear, so the icon acts as an arrow again.
        imageView.setOnClickListener(new SubmitClickListener(10, this));
    }

    /** The clear button's click (MultiClickListener kind 3) resets to the placeholder. */
    public final void toggle() {
        resetToPlaceholder();
    }

    public final void showErrorIfEmpty() {
        View clRoot = this.binding.clRoot;
        NullChecks.checkExpression("vb.clRoot", clRoot);
        // 0 is View.VISIBLE; a hidden or gone field is never marked, even when it has no value.
        if (this.currentValue == null && clRoot.getVisibility() == 0) {
            clRoot.setBackgroundResource(R.drawable.rounded_textview_error_background);
        }
    }

    public final void setCurrentValue(NameId nameId) {
        // Only stores the value: the text and icon stay as they were, unlike setValueWithClear.
        this.currentValue = nameId;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner root's enabled flag changes; super is not called, so this outer view
        // keeps its own enabled state.
        this.binding.clRoot.setEnabled(enabled);
    }

    public final void setOnClearClick(Function0<Unit> zeroArgFunction) {
        this.onClearClick = zeroArgFunction;
    }

    public final void setValue(String str) {
        NullChecks.checkParameter("value", str);
        this.binding.tvValue.setText(str);
    }

    public final void setValueWithClear(NameId nameId) {
        NullChecks.checkParameter("nameId", nameId);
        this.currentValue = nameId;
        // tvValue shows just the name, while currentValue keeps the whole NameId for
        // getCurrentValue and showErrorIfEmpty.
        setValue(nameId.getName());
        ImageView imageView = this.binding.ivIcon;
        imageView.setImageResource(R.drawable.ic_close);
        // Each call installs a fresh handler over the arrow-state one set by resetToPlaceholder.
        imageView.setOnClickListener(new MultiClickListener(3, this));
    }
}
