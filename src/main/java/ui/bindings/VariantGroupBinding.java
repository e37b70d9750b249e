/*
 * Holds a view group, a frame view and a content view, with a variant that decides how getRoot
 * casts the group. Variant 0 expects a RelativeLayout; any other value goes through getGroup,
 * which expects a LinearLayout. The second constructor always sets variant 2.
 */
package ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class VariantGroupBinding implements viewbinding.ViewBinding {
    public final int variant;
    public final ViewGroup group;
    public final View frame;
    public final View content;

    public VariantGroupBinding(ViewGroup group, FrameLayout frame, View content, int variant) {
        this.variant = variant;
        this.group = group;
        this.frame = frame;
        this.content = content;
    }

    public final LinearLayout getGroup() {
        switch (variant) {
            case 1:
                // Both branches cast the same way, so calling getGroup on a binding whose group is
                // not a LinearLayout throws ClassCastException.
                return (LinearLayout) group;
            default:
                return (LinearLayout) group;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) group;
            case 1:
                return getGroup();
            default:
                return getGroup();
        }
    }

    /**
     * The second argument is stored as content and the third as frame.
     */
    public VariantGroupBinding(LinearLayout group, TextView content, TextView frame) {
        this.variant = 2;
        this.group = group;
        this.content = content;
        this.frame = frame;
    }
}
