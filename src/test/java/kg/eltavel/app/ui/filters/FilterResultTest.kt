/*
 * Checks the filtered advert list screen, which is opened with a Filter in the "FILTER" extra,
 * against the test server's own search and sort results. open builds the activity and waits until
 * its adapter has items, so each assertion reads a loaded first page.
 */
package kg.eltavel.app.ui.filters

import android.content.Intent
import android.os.Looper
import android.view.View
import kg.eltavel.app.R
import org.robolectric.fakes.RoboMenuItem
import kg.eltavel.app.TestServer
import kg.eltavel.app.waitFor
import kg.eltavel.app.data.Filter
import kg.eltavel.app.data.NameId
import kg.eltavel.app.ui.filters_result.FilterAdvListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterResultTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    private fun open(filter: Filter): FilterAdvListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterAdvListActivity::class.java).putExtra("FILTER", filter)
        val activity = Robolectric.buildActivity(FilterAdvListActivity::class.java, intent).setup().get()
        waitFor { activity.adapter.items.isNotEmpty() }
        return activity
    }

    @Test
    fun aTextSearchAndASellersFilterListTheirAdverts() {
        // the server's own text search, newest first (other tests may add iPhone 13 adverts)
        val found = kotlinx.coroutines.runBlocking {
            // Queries the server directly for page 1, 50 per page, sorted newest first. Only the
            // first 20 ids of the screen are compared with it.
            org.koin.core.context.GlobalContext.get().get<app.remote.AdvertApi>().searchAdverts("iphone 13", 1, 50,
                kg.eltavel.app.data.Sorting.CREATED_AT.value, kg.eltavel.app.data.Direction.DESC.value)
        }.items.map { it.id }
        assertTrue(found.containsAll(listOf("advert-0001", "advert-0008")))
        assertEquals(found.take(20), open(Filter(text = "iphone 13")).adapter.items.map { it.id }.take(20))
        // The seller's filter lists exactly these five adverts, in this order.
        assertEquals(listOf("advert-0003", "advert-0004", "advert-0006", "advert-0008", "advert-0010"),
            open(Filter(userId = "user-seller-aigul")).adapter.items.map { it.id })
    }

    @Test
    fun eachSortOptionReordersTheList() {
        val list = open(Filter(userId = "user-seller-aigul"))
        // Opens the sort sheet through the menu item and taps a radio option in the last fragment,
        // which is the sheet. It then waits for the items to differ from a snapshot, so picking
        // the order already shown would time out.
        fun pick(option: Int): List<Int> {
            list.onOptionsItemSelected(RoboMenuItem(R.id.sort))
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = list.supportFragmentManager.fragments.last().requireView()
            sheet.findViewById<View>(option).performClick()
            val before = list.adapter.items.toList()
            waitFor { list.adapter.items != before }
            return list.adapter.items.map { it.price }
        }
        // The same five adverts by price ascending, then descending; newest first puts the 61000
        // advert ahead.
        assertEquals(listOf(14500, 27500, 58000, 61000, 89000), pick(R.id.rb_price_asc))
        assertEquals(listOf(89000, 61000, 58000, 27500, 14500), pick(R.id.rb_price_desc))
        assertEquals(listOf(61000, 14500, 27500, 58000, 89000), pick(R.id.rb_newest))
    }
}
