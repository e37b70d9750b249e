/*
 * Holds a linear layout, a plain view, a text view and a variant number, and getRoot returns the
 * linear layout whatever the variant.
 */
package ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ConditionButtonsBinding implements viewbinding.ViewBinding {
    public final int variant;
    public final LinearLayout layout;
    public final View view;
    public final TextView textView;

    @Override
    public final View getRoot() {
        LinearLayout layout;
        int variant = this.variant;
        // Case 0 has no break, so it falls into the default switch, and every inner branch assigns
        // the same field. The result is the layout for any variant, including negative or
        // unexpected values.
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        layout = this.layout;
                        break;
                    default:
                        layout = this.layout;
                        break;
                }
            default:
                switch (variant) {
                    case 0:
                        layout = this.layout;
                        break;
                    default:
                        layout = this.layout;
                        break;
                }
        }
        return layout;
    }

    /**
     * Within this class the variant is read only by getRoot, where it never changes the result.
     */
    public ConditionButtonsBinding(LinearLayout layout, View view, TextView textView, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.view = view;
        this.textView = textView;
    }
}
