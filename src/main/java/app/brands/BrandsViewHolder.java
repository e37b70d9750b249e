/*
 * Holds one brand-group row; BrandsAdapter sets its listener and binding straight after
 * construction and reads both when binding and on brand taps.
 */
package app.brands;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemTopProductBinding;

import brands.BrandHandler;

public final class BrandsViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_BRANDS = 0;

    public BrandHandler listener;
    public ItemTopProductBinding binding;

    public BrandsViewHolder(RelativeLayout rlContainer) {
        super(rlContainer);
    }

}
