/*
 * Shows a searchable list of conditions taken from the launching intent and narrows it as the user
 * types. setupListeners builds the ConditionsAdapter from the ITEMS extra and keeps it in adapter.
 * On every text change, the search listener rebuilds adapter.displayedItems from adapter.items, so
 * the full list stays intact however often the query changes.
 */
package kg.eltavel.app.ui.condition

import android.os.Parcelable
import android.view.Menu
import androidx.appcompat.widget.SearchView
import app.ui.base.BaseActivity
import conditions.ConditionClickListener
import conditions.ConditionsAdapter
import databinding.ActivityConditionsBinding
import kg.eltavel.app.R
import kg.eltavel.app.data.Condition

class ConditionsActivity : BaseActivity<ActivityConditionsBinding>() {
    /**
     * Assigned in setupListeners. The query listener reads it, so a text change before that
     * assignment would throw.
     */
    lateinit var adapter: ConditionsAdapter

    override fun createBinding() = ActivityConditionsBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.appToolbar.setupWithTitle(this, getString(R.string.choose_condition))

        // The ITEMS extra must be present, because a missing array fails the cast to a non-null
        // Array.
        binding.rvList.adapter = ConditionsAdapter(
            intent.getParcelableArrayExtra(ITEMS) as Array<Parcelable>,
            ConditionClickListener(this),
        ).also {
            adapter = it
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)

        val item = menu.findItem(R.id.action_search)
        val searchView = item.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText.orEmpty()
                val result = arrayListOf<Parcelable>()

                // A cleared query restores every item.
                if (query.isEmpty()) {
                    result.addAll(adapter.items.toMutableList())
                } else {
                    // Only Condition items can match, and case is ignored: the query "used" keeps
                    // a Condition named "Slightly Used". Any other Parcelable is dropped.
                    result += adapter.items.filter {
                        val conditionId = it as? Condition
                        conditionId?.name?.contains(query, true) == true
                    }
                }

                adapter.displayedItems.clear()
                adapter.displayedItems += result
                adapter.notifyDataSetChanged()

                return true
            }

            // Submitting only collapses the search field, and returning true marks the submit as
            // handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (!searchView.isIconified) {
                    searchView.isIconified = true
                }

                item.collapseActionView()
                return true
            }
        })
        return true
    }

    companion object {
        private const val ITEMS = "ITEMS"
    }
}
