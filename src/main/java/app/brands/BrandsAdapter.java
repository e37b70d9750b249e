/*
 * Drives a list that mixes two kinds of row: brand-group rows built from TopBrands and advert rows
 * built from ShortAdvert. getItemViewType maps TopBrands and null entries to 0 and every other
 * entry to advertViewType. onCreateViewHolder builds the matching holder for that type, and
 * onBindViewHolder chooses what to do by the holder's class. A brand row shows a progress bar in
 * place of the brand group while its entry is null. items is a public raw list, so code that
 * changes it must notify the adapter for RecyclerView to see the change.
 */
package app.brands;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemTopProductBinding;

import collections.ListConversions;

import brands.BrandHandler;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.ShortAdvert;
import kg.eltavel.app.data.TopBrands;
import kg.eltavel.app.ui.custom_views.BrandGroupView;

import binder.ViewBinder;

import viewutils.ViewUtils;

public class BrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at 1 by the constructor; it is returned for advert entries and tested when choosing
     * which holder to create.
     */
    public final int advertViewType;
    public final BrandHandler listener;
    /**
     * Raw list whose entries may be TopBrands, ShortAdvert or null.
     */
    public ArrayList items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        // Any type other than advertViewType, in practice 0, builds a brand-group row.
        if (viewType != advertViewType) {
            BrandHandler brandListener = listener;
            Intrinsics.checkNotNullParameter("listener", brandListener);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_product, parent, false);
            // id tracks the view currently being looked up, so the exception names the first one
            // that is missing.
            int id = R.id.brand_container;
            BrandGroupView brandContainer = (BrandGroupView) ViewBinder.findChildViewById(view, R.id.brand_container);
            if (brandContainer != null) {
                id = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(view, R.id.progress);
                if (progressBar != null) {
                    RelativeLayout rlContainer = (RelativeLayout) view;
                    ItemTopProductBinding binding = new ItemTopProductBinding(rlContainer, brandContainer, progressBar);
                    Intrinsics.checkNotNullExpressionValue("bind.root", rlContainer);
                    BrandsViewHolder holder = new BrandsViewHolder(rlContainer);
                    holder.binding = binding;
                    holder.listener = brandListener;
                    return holder;
                }
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        } else {
            // The same BrandHandler is passed as the advert rows' AdvertsListOwner, which compiles
            // only because it is assignable to that type.
            return AdvertViewHolder.Factory.create(parent, listener);
        }
    }

    public BrandsAdapter(BrandHandler listener) {
        super();
        Intrinsics.checkNotNullParameter("listener", listener);
        this.listener = listener;
        advertViewType = 1;
        items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        // Null entries count as brand rows, so items [null, advert] give view types [0, 1].
        return (obj != null ? obj instanceof TopBrands : true) ? 0 : advertViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = null;
        if (holder instanceof AdvertViewHolder) {
            AdvertViewHolder advertViewHolder = (AdvertViewHolder) holder;
            obj = items.get(position);
            // Any entry that is not a ShortAdvert is bound as null.
            advertViewHolder.bind(obj instanceof ShortAdvert ? (ShortAdvert) obj : null);
            return;
        } else if (holder instanceof BrandsViewHolder) {
            BrandsViewHolder brandsViewHolder = (BrandsViewHolder) holder;
            Object obj2 = items.get(position);
            if (obj2 instanceof TopBrands) {
                obj = obj2;
            }
            // topBrands is null when the entry is null or of another type.
            TopBrands topBrands = (TopBrands) obj;
            ItemTopProductBinding itemTopProductBinding = brandsViewHolder.binding;
            if (itemTopProductBinding != null) {
                BrandGroupView brandContainer = itemTopProductBinding.brandContainer;
                // A new BrandClickAction is set on each bind; it reads holder.listener at tap
                // time.
                brandContainer.setOnClick(new BrandClickAction(brandsViewHolder));
                brandContainer.setWithAdditional(true);
                ArrayList arraylist;
                if (topBrands != null) {
                    List<Brand> brands = topBrands.getBrands();
                    if (brands != null) {
                        arraylist = ListConversions.toArrayList(brands);
                    } else {
                        arraylist = null;
                    }
                } else {
                    arraylist = null;
                }
                // Missing brands become an empty list, so setup always receives a list.
                if (arraylist == null) {
                    arraylist = new ArrayList();
                }
                brandContainer.setup(arraylist);
                // The brand group is shown only for a TopBrands entry, and the progress bar
                // appears exactly when it is hidden; a null entry therefore shows only the
                // spinner.
                ViewUtils.setVisible(brandContainer, topBrands != null);
                itemTopProductBinding = brandsViewHolder.binding;
                if (itemTopProductBinding != null) {
                    ProgressBar progressBar = itemTopProductBinding.progress;
                    Intrinsics.checkNotNullExpressionValue("vb.progress", progressBar);
                    ViewUtils.setVisible(progressBar, topBrands == null);
                    return;
                } else {
                    // A holder whose binding was never set ends here: either the helper throws an
                    // error naming vb, or the throw null that follows does.
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
