/*
 * Shows the rows of displayItems, each in an item_search_result view whose holder displays the
 * item's name and hands that item to clickListener when tapped.
 */
package search

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kg.eltavel.app.R
import kg.eltavel.app.data.NameId

/**
 * The picker's list: [items] holds every choice, [displayItems] the ones matching the search; a
 * tap hands the item to [clickListener].
 */
class SearchResultAdapter<T : NameId>(
    val items: Array<Parcelable>,
    private val clickListener: (NameId) -> Unit
) : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    /**
     * toMutableList makes a separate list, so removing or reordering entries here leaves items
     * unchanged, while getItemCount and binding both follow this list.
     */
    val displayItems: MutableList<Parcelable> = items.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false)
        return ViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every displayed entry must be a NameId, or the cast throws ClassCastException.
        holder.bind(displayItems[position] as NameId)
    }

    override fun getItemCount() = displayItems.size

    class ViewHolder(view: View, action: (NameId) -> Unit) : RecyclerView.ViewHolder(view) {
        lateinit var item: NameId
        private val tvName: TextView = view.findViewById(R.id.tv_name)

        init {
            // The listener is set once per holder and reads item only at tap time, so a recycled
            // holder reports the item bound to it last.
            view.setOnClickListener { action(item) }
        }

        fun bind(item: NameId) {
            this.item = item
            tvName.text = item.name
        }
    }
}
