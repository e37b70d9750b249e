/*
 * Holds the item_top_product layout's RelativeLayout root, the BrandGroupView container and a
 * ProgressBar. It only stores the views given to its constructor and returns the root from
 * getRoot.
 */
package bindings;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import kg.eltavel.app.ui.custom_views.BrandGroupView;

/** The view binding of item_top_product (the home feed's row of top brands, BrandsViewHolder). */
public final class ItemTopProductBinding implements q1.a_2 {
    public final RelativeLayout rootView;
    public final BrandGroupView brandContainer;
    public final ProgressBar progress;

    public ItemTopProductBinding(RelativeLayout rootView, BrandGroupView brandContainer, ProgressBar progress) {
        this.rootView = rootView;
        this.brandContainer = brandContainer;
        this.progress = progress;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
