/*
 * Holds a nested scroll view as the root and a linear layout, both stored as given, and getRoot
 * returns the scroll view.
 */
package ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class ScrollLinearBinding implements viewbinding.ViewBinding {
    public final NestedScrollView rootView;
    public final LinearLayout content;

    public ScrollLinearBinding(NestedScrollView rootView, LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
