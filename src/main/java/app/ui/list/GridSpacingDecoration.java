/*
 * Adds a right-hand gap after each item and leaves the other offsets alone. It converts spacingDp
 * to pixels using the system display density; for example, 16 dp at density 2.0 gives 32 px.
 */
package app.ui.list;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacingDp;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // spacingDp в dp, поэтому нужно перевести в px
        rect.right = (int) (spacingDp * Resources.getSystem().getDisplayMetrics().density);
    }

    public GridSpacingDecoration() {
        spacingDp = 16;
    }
}
