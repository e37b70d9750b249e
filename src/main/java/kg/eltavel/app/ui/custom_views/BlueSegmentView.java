/*
 * A two-button segmented control. selectLeft and selectRight give one button white text on the
 * gradient background and clear the other's background. Disabling removes both click listeners and
 * greys both labels. It also keeps a dimmed gradient on whichever button still has a background.
 * Enabling only calls the superclass and restores no listeners or colours.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import binder.ViewBinder;

import androidx.core.content.ContextCompat;

import databinding.ConditionButtonsBinding;

import kg.eltavel.app.R;

public final class BlueSegmentView extends LinearLayout {
    /** The compiler's stability field, under the name the click handlers read it by. */
    public static final int stableVersion = 0;

    public final ConditionButtonsBinding binding;

    public BlueSegmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        View view = LayoutInflater.from(context).inflate(R.layout.view_blue_segment, this, false);
        addView(view);
        // i tracks the id being checked, so the exception names the first missing button.
        int i = R.id.btn_left;
        Button leftButton = (Button) ViewBinder.findChildViewById(view, R.id.btn_left);
        if (leftButton != null) {
            i = R.id.btn_right;
            Button rightButton = (Button) ViewBinder.findChildViewById(view, R.id.btn_right);
            if (rightButton != null) {
                this.binding = new ConditionButtonsBinding((LinearLayout) view, leftButton, rightButton, 1);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final void setupSelected(Button button) {
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        button.setBackgroundResource(R.drawable.button_gradient);
    }

    private final void setupUnselected(Button button) {
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text));
        // A null background is what setEnabled later uses to tell the unselected button apart.
        button.setBackground(null);
    }

    public final void selectLeft() {
        Button button = (Button) this.binding.btnLeft;
        setupSelected(button);
        Button button2 = (Button) this.binding.btnRight;
        setupUnselected(button2);
    }

    public final void selectRight() {
        Button button = (Button) this.binding.btnRight;
        setupSelected(button);
        Button button2 = (Button) this.binding.btnLeft;
        setupUnselected(button2);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            return;
        }
        ConditionButtonsBinding conditionButtonsBinding = this.binding;

        Button button = (Button) conditionButtonsBinding.btnLeft;
        button.setOnClickListener(null);
        button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.secondary_text));

        Button button2 = (Button) conditionButtonsBinding.btnRight;
        button2.setOnClickListener(null);
        button2.setTextColor(ContextCompat.getColor(button2.getContext(), R.color.secondary_text));

        // Takes the left button if it has any background, otherwise the right. After selectRight
        // the left background is null, so the right is chosen. Before any select call both may
        // keep their layout backgrounds, and then the left is chosen.
        View view = (Button) (((Button) conditionButtonsBinding.btnLeft).getBackground() != null ? conditionButtonsBinding.btnLeft : conditionButtonsBinding.btnRight);
        view.setBackgroundResource(R.drawable.button_gradient);
        // The gradient is set again on that button and it is drawn at half opacity, so the
        // selection stays visible but dimmed.
        view.setAlpha(0.5f);
    }
}
