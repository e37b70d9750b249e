/*
 * Lists the NameId items passed in the intent and filters them through a search action in the
 * toolbar. setupListeners builds the lateinit adapter that QueryListener later reads and rewrites,
 * so the adapter must be set before the first query change, or the access throws.
 */
package kg.eltavel.app.ui.search_param

import android.os.Parcelable
import android.view.Menu
import androidx.appcompat.widget.SearchView
import app.ui.base.BaseActivity
import databinding.ActivityFilterSearchBinding
import kg.eltavel.app.R
import kg.eltavel.app.data.NameId
import search.SearchItemClickListener
import search.SearchResultAdapter

class ParamSearchActivity<T : NameId> : BaseActivity<ActivityFilterSearchBinding>()
{

	companion object
	{

		const val DEFAULT_FLAG = 0

	}


	lateinit var adapter: SearchResultAdapter<T>


	override fun createBinding() = ActivityFilterSearchBinding
		.inflate( layoutInflater )

	override fun setupListeners() = with( requireBinding() )
	{
		val title = intent
			.getStringExtra( "TITLE" )

		// The non-null assertion throws here if the intent has no "TITLE" extra.
		appToolbar.setupWithTitle( this@ParamSearchActivity, title!! )


		adapter = SearchResultAdapter(
			items = intent
				.getParcelableArrayExtra( "ITEMS" ) as Array<Parcelable>,
			clickListener = SearchItemClickListener( this@ParamSearchActivity )
		)
		rvList.adapter = adapter
	}


	override fun onCreateOptionsMenu( menu: Menu ): Boolean
	{
		menuInflater.inflate( R.menu.search, menu )


		menu.findItem( R.id.action_search ).apply {
			val searchView = actionView as SearchView
			// Inside apply, this is the menu item, which the listener collapses on submit.
			searchView.setOnQueryTextListener( QueryListener( searchView, this, this@ParamSearchActivity ) )
		}

		return true
	}

}
