/*
 * Shows inbox events in a RecyclerView, one row per entry of the public events list, with each
 * row's title, subtitle, creation time and icon. onCreateViewHolder checks the layout's child
 * views, wraps them in a binding and wires an item click and a remove click. onBindViewHolder
 * fills the row and stores the event in the holder. The remove action reads that stored event when
 * tapped, so it acts on whatever event was last bound to the row.
 */
package app.ui.inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dorsato.DispatchClickListener;

import databinding.ItemInboxBinding;

import java.util.ArrayList;

import kg.eltavel.app.R;
import kg.eltavel.app.data.InboxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m4.x_2;

import views.ClickDispatcher;

public final class InboxAdapter extends RecyclerView.Adapter {
    public final Function1<InboxEvent, Unit> onItemClick;
    public final Function1<String, Unit> onRemoveClick;
    /**
     * Read by position on bind and by size in getItemCount, so its contents decide both which rows
     * exist and what they show.
     */
    public ArrayList<InboxEvent> events;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InboxViewHolder viewHolder = (InboxViewHolder) holder;
        InboxEvent event = events.get(position);
        // Holders are reused, so this is replaced on every bind; handlers created once per holder
        // reach the current event through it.
        viewHolder.event = event;
        ItemInboxBinding binding = viewHolder.binding;
        binding.tvTitle.setText(event.getTitle());
        binding.tvSubtitle.setText(event.getSubtitle());
        binding.tvDateTime.setText(event.getCreatedAt());
        binding.ivImage.setImageURI(event.getIcon());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Function1<InboxEvent, Unit> onClick = onItemClick;
        Function1<String, Unit> onRemoveClick = this.onRemoveClick;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only for layout parameters.
        View root = inflater.inflate(R.layout.item_inbox, parent, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.iv_image;
        // Each step runs only if the previous result is non-null, so the first null ends the chain
        // with missingId still holding that view's id. For example, a null for tv_date_time leaves
        // missingId equal to R.id.tv_date_time.
        SimpleDraweeView ivImage = (SimpleDraweeView) x_2.o(root, R.id.iv_image);
        if (ivImage != null) {
            missingId = R.id.iv_remove;
            ImageView ivRemove = (ImageView) x_2.o(root, R.id.iv_remove);
            if (ivRemove != null) {
                missingId = R.id.tv_date_time;
                TextView tvDateTime = (TextView) x_2.o(root, R.id.tv_date_time);
                if (tvDateTime != null) {
                    missingId = R.id.tv_subtitle;
                    TextView tvSubtitle = (TextView) x_2.o(root, R.id.tv_subtitle);
                    if (tvSubtitle != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView) x_2.o(root, R.id.tv_title);
                        if (tvTitle != null) {
                            // The root is cast to LinearLayout, so the top of item_inbox must be
                            // one.
                            ItemInboxBinding binding = new ItemInboxBinding((LinearLayout) root, ivImage, ivRemove,
                                    tvDateTime, tvSubtitle, tvTitle);
                            InboxViewHolder viewHolder = new InboxViewHolder(binding);
                            viewHolder.itemView.setOnClickListener(new DispatchClickListener(5, onClick, viewHolder));
                            RemoveClickAction removeAction = new RemoveClickAction(onRemoveClick, viewHolder);
                            viewHolder.binding.ivRemove.setOnClickListener(new ClickDispatcher(1, removeAction));
                            return viewHolder;
                        }
                    }
                }
            }
        }
        // Reached only when some result was null; the resource name of missingId goes into the
        // exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public InboxAdapter(Function1<InboxEvent, Unit> onItemClick, Function1<String, Unit> onRemoveClick) {
        this.onItemClick = onItemClick;
        this.onRemoveClick = onRemoveClick;
        events = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return events.size();
    }

    public static final class InboxViewHolder extends RecyclerView.ViewHolder {
        public InboxEvent event;
        public final ItemInboxBinding binding;

        public InboxViewHolder(ItemInboxBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
