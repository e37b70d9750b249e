/*
 * Filters the search screen's adapter as the user types, and closes the search view when a query
 * is submitted.
 */
package kg.eltavel.app.ui.search_param

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import kg.eltavel.app.data.NameId

class QueryListener<T : NameId>(
	private val searchView: SearchView,
	private val menuItem: MenuItem,
	private val activity: ParamSearchActivity<T>
) : SearchView.OnQueryTextListener
{

	override fun onQueryTextChange( newText: String? ): Boolean
	{
		activity.adapter.let { a ->
			a.displayItems.apply {
				clear()
				// Null or empty text restores the full list. Otherwise only items whose name
				// contains the text, ignoring case, are kept, so "ban" keeps "Banana".
				addAll(
					if( newText.orEmpty().isEmpty() )
						a.items.toList()
					else
						a.items
							.filter { ( it as NameId ).name.contains( newText.orEmpty(), true ) }
							.toList()
				)
			}

			a.notifyDataSetChanged()
		}

		return true
	}

	override fun onQueryTextSubmit( query: String? ): Boolean
	{
		if( !searchView.isIconified )
			searchView.isIconified = true

		menuItem.collapseActionView()

		// Returning false leaves the default submit action to the SearchView.
		return false
	}

}
