/*
 * A RecyclerView adapter that inflates an item_condition row for each entry and binds it as a
 * Condition, its name over its description. Rows come from displayedItems, a mutable list first
 * filled with every entry of items. Each holder wires its click once in init, and a tap passes
 * whatever Condition the holder was last bound to into the listener.
 */
package conditions

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kg.eltavel.app.R
import kg.eltavel.app.data.Condition

/**
 * The condition picker's list, each row a condition's name over its description: [items] holds
 * every condition, [displayedItems] the ones matching the search.
 */
class ConditionsAdapter(
    val items: Array<Parcelable>,
    private val clickListener: (Condition) -> Unit
) : RecyclerView.Adapter<ConditionsAdapter.ItemHolder>() {

    /**
     * getItemCount and onBindViewHolder read only this list, so changes to it reach the screen
     * only after a notify call.
     */
    val displayedItems: MutableList<Parcelable> = items.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_condition, parent, false), clickListener
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The cast throws ClassCastException if a Parcelable other than a Condition is in the
        // list.
        holder.bind(displayedItems[position] as Condition)
    }

    override fun getItemCount() = displayedItems.size

    class ItemHolder(view: View, action: (Condition) -> Unit) : RecyclerView.ViewHolder(view) {
        lateinit var item: Condition
        private val tvName: TextView = view.findViewById(R.id.tv_name)
        private val tvDescription: TextView = view.findViewById(R.id.tv_description)

        init {
            // item is read at tap time, so a recycled holder reports its latest bind; holders are
            // bound before they are shown, so the lateinit is set by then.
            view.setOnClickListener { action(item) }
        }

        fun bind(condition: Condition) {
            item = condition
            tvName.text = condition.name
            tvDescription.text = condition.description
        }
    }
}
