/*
 * Lists complaint reasons as single-choice rows and keeps at most one of them checked, with
 * selectedReason holding the holder that was tapped last. Binding checks a row only when its
 * reason is the same object the selected holder shows. A tap unchecks the previous holder, checks
 * the new one and calls the view's enableSubmitButton.
 */
package reasons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import complaintlist.ComplaintView;

import dorsato.ViewClickHandler;

import java.util.ArrayList;

import kg.eltavel.app.data.NameId;

/**
 * The complaint reasons, one checkable row each; a tap makes that reason the selected one and lets
 * the screen enable its send button.
 */
public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ReasonViewHolder> {
    public final ArrayList<NameId> items = new ArrayList<>();
    /**
     * Null until the first tap, so at first no row is checked.
     */
    public ReasonViewHolder selectedReason;
    private final ComplaintView view;

    public ComplaintAdapter(ComplaintView view) {
        this.view = view;
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new ReasonViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        holder.reason = items.get(position);
        holder.text.setText(holder.reason.getName());
        // This compares with == and not equals, so a reason counts as selected only when it is the
        // very object the selected holder shows.
        holder.text.setChecked(selectedReason != null && selectedReason.reason == holder.reason);
        holder.itemView.setOnClickListener(new ViewClickHandler(2, (bd.l<ReasonViewHolder, kotlin.Unit>) this::select, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private kotlin.Unit select(ReasonViewHolder holder) {
        if (selectedReason != null) {
            // The previous row is unchecked directly, without a rebind.
            selectedReason.text.setChecked(false);
        }
        selectedReason = holder;
        holder.text.setChecked(true);
        // This runs on every tap, including a tap on the row that is already selected.
        view.enableSubmitButton();
        return kotlin.Unit.INSTANCE;
    }

    /** One reason row; reason is the item it shows. */
    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {
        public NameId reason;
        final CheckedTextView text;

        ReasonViewHolder(View itemView) {
            super(itemView);
            // The root of the single-choice layout is itself a CheckedTextView, which allows this
            // cast.
            text = (CheckedTextView) itemView;
        }
    }
}
