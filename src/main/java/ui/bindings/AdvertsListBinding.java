/*
 * Holds a linear-layout root and one list view, with recyclerView and rvList referring to the same
 * object. The constructor stores the given references directly, and getRoot returns the linear
 * layout.
 */
package ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdvertsListBinding implements viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    /** The list under the name the profile's "my adverts" screen reads. */
    public final RecyclerView rvList;

    public AdvertsListBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
