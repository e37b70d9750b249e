/*
 * Shows the form's photos as tiles, followed by one add tile after the last photo. Both kinds of
 * tile use the same layout and holder, which shows either the image or the add label. The list can
 * be replaced, added to or removed from, and every change redraws all tiles through
 * notifyDataSetChanged. A photo tile's click goes to a DispatchClickListener of kind 7 with the
 * holder and the photo, and the add tile's click goes to onAddPhotoClick.
 */
package photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import dorsato.DispatchClickListener;
import kg.eltavel.app.R;
import kg.eltavel.app.data.DevicePhoto;

/**
 * The photos of the advert form: one tile per photo (a tap hands the photo to the listener, which
 * removes it) and a last tile that adds a photo. Also imported as adapters.PhotoAdapter.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    /** What the form does with a tapped photo tile or the add tile. */
    public interface PhotoListener {
        void onPhotoClick(DevicePhoto photo);

        void onAddPhotoClick();
    }

    public static final int ADD_TYPE = 1;

    public final PhotoListener listener;
    /**
     * setPhotos keeps the caller's list itself, so later addPhoto and removePhoto calls change
     * that same list.
     */
    public List<DevicePhoto> photos = new ArrayList<>();

    public PhotoAdapter(PhotoListener listener) {
        this.listener = listener;
    }

    public List<DevicePhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<DevicePhoto> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void addPhoto(DevicePhoto photo) {
        photos.add(photo);
        notifyDataSetChanged();
    }

    public void removePhoto(DevicePhoto photo) {
        // remove matches with equals. A photo that isn't in the list removes nothing, but the
        // tiles are still redrawn.
        photos.remove(photo);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra item is the add tile, so an empty list still shows it. For example, 3 photos
        // give 4 items: positions 0 to 2 are photos and position 3 is the add tile.
        return photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Both types inflate the same layout, so the type only keeps recycled photo tiles and add
        // tiles apart.
        return position < photos.size() ? ViewHolder.VIEW_TYPE : ADD_TYPE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publication_photo, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position < photos.size()) {
            holder.bind(photos.get(position));
        } else {
            holder.bindAdd();
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public PhotoListener listener;
        public final SimpleDraweeView ivPhoto;
        public final TextView tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }

        public void bind(DevicePhoto item) {
            // Each bind sets both visibilities, because a recycled holder may last have shown the
            // other kind of tile.
            tvAdd.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.VISIBLE);
            ivPhoto.setImageURI(item.getImgUri());
            itemView.setOnClickListener(new DispatchClickListener(7, this, item));
        }

        public void bindAdd() {
            ivPhoto.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(v -> listener.onAddPhotoClick());
        }
    }
}
