package kg.eltavel.app.ui.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A simple [GridLayoutManager] with a single row.
 */
public final class SingleLineGridLayoutManager extends GridLayoutManager {

    public SingleLineGridLayoutManager(Context context) {
        // One span with orientation 0, so all items sit in a single horizontal row.
        super(context, 1, 0, false);
    }
}
