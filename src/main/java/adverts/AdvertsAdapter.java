package adverts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.brands.AdvertViewHolder;
import kg.eltavel.app.data.ShortAdvert;

/** Rows of adverts (AdvertViewHolder) whose taps go to the owner. */
public final class AdvertsAdapter extends RecyclerView.Adapter<AdvertViewHolder> {
    /**
     * Rows appended straight to items stay invisible until d() is called.
     */
    public final ArrayList<ShortAdvert> items = new ArrayList<>();
    public final AdvertsListOwner listener;

    public AdvertsAdapter(AdvertsListOwner listener) {
        this.listener = listener;
    }

    /** Replaces the rows by these adverts. */
    public final void submitList(List<ShortAdvert> adverts) {
        // The rows are replaced, not merged. An empty list leaves the adapter with no rows.
        items.clear();
        items.addAll(adverts);
        // Every row is redrawn, with no per-row animation.
        notifyDataSetChanged();
    }

    /** The names the favorites and my-adverts lists replace the rows by. */
    public final void setItems(List<ShortAdvert> adverts) {
        submitList(adverts);
    }

    public final void setAdverts(List<ShortAdvert> adverts) {
        submitList(adverts);
    }

    /** notifyDataSetChanged, after rows were appended to items. */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public AdvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter only works inside one.
        return AdvertViewHolder.Factory.create((RecyclerView) parent, listener);
    }

    @Override
    public void onBindViewHolder(AdvertViewHolder holder, int position) {
        // Rows bind in the order of items.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
