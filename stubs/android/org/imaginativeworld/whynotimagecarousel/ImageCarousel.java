package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import ie.e_2;
import ie.k_2;

/**
 * Stands in for whynotimagecarousel's ImageCarousel, which is not served here: pages of images
 * (loaded by Fresco from each item's address) that the user swipes through, with the listener told
 * of a tap or a long tap on a page. Only what the app calls: setData and the item listener.
 */
public class ImageCarousel extends FrameLayout {
    private final List<e_2> items = new ArrayList<>();
    private final ViewPager2 pager;
    private k_2 onItemClickListener;

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Replaces the pages by these items and shows the first. */
    public void setData(List<e_2> data) {
        items.clear();
        items.addAll(data);
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        pager.setCurrentItem(0, false);
    }

    public k_2 getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(k_2 listener) {
        onItemClickListener = listener;
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleDraweeView image = new SimpleDraweeView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            e_2 item = items.get(position);
            SimpleDraweeView image = (SimpleDraweeView) holder.itemView;
            // Unlike the library's own ImageCarousel, which can show each item's caption on the
            // page and sends the item's headers with the image request, this stub draws no caption
            // (it only sets it as the content description) and never uses the headers.
            image.setImageURI(item.imageUrl == null ? null : Uri.parse(item.imageUrl));
            image.setContentDescription(item.caption);
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && at != RecyclerView.NO_POSITION) onItemClickListener.a(at, items.get(at));
            });
            holder.itemView.setOnLongClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (onItemClickListener == null || at == RecyclerView.NO_POSITION) return false;
                onItemClickListener.b(at, items.get(at));
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
