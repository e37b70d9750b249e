/*
 * Layout params with match_parent width and height and weight 1, shared by brand items.
 */
package kg.eltavel.app.ui.custom_views;

import android.widget.LinearLayout;

public final class WeightedLayoutParams extends LinearLayout.LayoutParams {
    public WeightedLayoutParams()
    {
        super(-1, -1, 1.0f);
    }
}
