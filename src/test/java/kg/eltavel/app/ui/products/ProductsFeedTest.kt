/*
 * Tests the main screen's products feed. BrandsAdapter holds a TopBrands row at position 0,
 * followed by ShortAdvert rows. The tests compare those rows with GetAdvertsSuspend pages read
 * straight from the test server. openFeed builds MainActivity and waits until at least one advert
 * follows the brands row. The tests cover taps that start the filter, detail and results screens,
 * paging on scroll, reload on pull-to-refresh and on the "UPDATE_LIST" broadcast, and the sign-in
 * prompt when creating an advert.
 */
package kg.eltavel.app.ui.products

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.brands.BrandsAdapter
import app.network.repositories.AuthRepository
import app.network.repositories.GetAdvertsSuspend
import app.remote.AdvertApi
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.waitFor
import kg.eltavel.app.data.Advert
import kg.eltavel.app.data.Brand
import kg.eltavel.app.data.Filter
import kg.eltavel.app.data.ShortAdvert
import kg.eltavel.app.data.TopBrands
import kg.eltavel.app.ui.advert_detail.DetailActivity
import kg.eltavel.app.ui.auth.AuthActivity
import kg.eltavel.app.ui.filters.FilterActivity
import kg.eltavel.app.ui.filters_result.FilterAdvListActivity
import kg.eltavel.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductsFeedTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    /**
     * postAdverts needs this sign-in first, because the adverts are created as the signed-in
     * seller.
     */
    private fun logIn() = runBlocking {
        val auth = GlobalContext.get().get<AuthRepository>()
        auth.getOtpOnPhone("+996555100200")
        auth.getTokenByPhone("+996555100200", server.lastCode("+996555100200"))
    }

    /** Puts [count] new adverts of the logged-in seller on the server, each newer than the last. */
    private fun postAdverts(count: Int): List<String> = runBlocking {
        val api = GlobalContext.get().get<AdvertApi>()
        (1..count).map {
            // Prices run 40001, 40002, …; each advert is created after the previous one, so the
            // feed shows them newest first in reverse order of posting.
            val advert = api.createAdvert("product-iphone-13", listOf("var-storage-128", "var-ram-4"), "color-blue",
                "Объявление $it", 40000 + it, true, null, "location-bishkek") as Advert
            advert.id!!
        }
    }

    private fun openFeed(): Pair<MainActivity, BrandsAdapter> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = (main.findViewById<View>(R.id.rv_list) as RecyclerView).adapter as BrandsAdapter
        waitFor { adapter.items.size > 1 }
        return main to adapter
    }

    /**
     * drop(1) skips the TopBrands row; the cast fails if any other row type follows it.
     */
    private fun BrandsAdapter.advertIds() = items.drop(1).map { (it as ShortAdvert).id }

    /** The ids of the server's newest adverts on [page] (other tests may have changed them). */
    private fun newest(page: Int) =
        runBlocking { GetAdvertsSuspend(GlobalContext.get().get(), page)() }.items.map { it.id }

    @Test
    fun theTabShowsTheServersTopBrandsAndNewestAdvertsAndOpensTheirScreens() {
        val (main, adapter) = openFeed()
        assertEquals(listOf("Apple", "Samsung", "Xiaomi"), (adapter.items[0] as TopBrands).brands.map { it.name })
        val ids = adapter.advertIds()
        assertEquals(newest(1), ids)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        val list = main.findViewById<View>(R.id.rv_list) as RecyclerView
        // The holder at position 0 is the brands row, and child 1 of its container is the second
        // tile.
        val samsung = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.brand_container)
        val tile = (samsung as android.view.ViewGroup).getChildAt(1)
        assertEquals("Samsung", tile.findViewById<TextView>(R.id.tv_title).text.toString())
        tile.findViewById<View>(R.id.cv_root).performClick()
        val filter = app.nextStartedActivity
        assertEquals(FilterActivity::class.java.name, filter.component!!.className)
        // The filter screen receives the tapped brand as a parcelable "BRAND" extra.
        assertEquals("brand-samsung", (filter.getParcelableExtra<Brand>("BRAND"))!!.id)

        // Position 1 is the first advert row, so the detail screen must get ids[0].
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = app.nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(ids[0], detail.getStringExtra("ID"))

        val search = main.findViewById<View>(R.id.et_search) as EditText
        search.setText("iphone 13")
        // The search action starts the results screen with the typed text inside the Filter extra.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = app.nextStartedActivity
        assertEquals(FilterAdvListActivity::class.java.name, results.component!!.className)
        assertEquals("iphone 13", results.getParcelableExtra<Filter>("FILTER")!!.text)
    }

    @Test
    fun scrollingToTheEndLoadsTheSecondPage() {
        logIn()
        val posted = postAdverts(45)
        val (main, adapter) = openFeed()
        // With the 45 new adverts, the first page fills all 50 advert rows.
        assertEquals(50, adapter.advertIds().size)
        val list = main.findViewById<View>(R.id.rv_list) as RecyclerView
        list.scrollToPosition(adapter.itemCount - 1)
        list.scrollBy(0, 200)
        // More than 51 items means the brands row plus more than one page.
        waitFor { adapter.items.size > 51 }
        assertEquals(newest(1) + newest(2), adapter.advertIds())
        // The 45 posted adverts lead the feed, newest first.
        assertEquals(posted.reversed(), adapter.advertIds().take(45))
    }

    @Test
    fun pullToRefreshAndTheUpdateListBroadcastReloadTheFeed() {
        val (main, adapter) = openFeed()
        // Signing in after the feed has loaded means the posted advert can only appear through a
        // reload.
        logIn()
        val first = postAdverts(1).single()
        val refresh = main.findViewById<View>(R.id.srl_main) as SwipeRefreshLayout
        refresh.isRefreshing = true
        // Setting isRefreshing does not call the listener, so SwipeRefreshLayout's private
        // listener field is read reflectively and called, just as a real pull would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { adapter.advertIds()[0] == first }
        assertEquals(first, adapter.advertIds()[0])
        assertTrue(!refresh.isRefreshing)

        val second = postAdverts(1).single()
        // The broadcast alone must reload the feed; the last assertion checks that no toast was
        // shown on the way.
        main.sendBroadcast(Intent("UPDATE_LIST"))
        waitFor { adapter.advertIds()[0] == second }
        assertEquals(listOf(second, first), adapter.advertIds().take(2))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun createWithoutATokenAsksToLogIn() {
        val (main, _) = openFeed()
        // Without a token, create opens a sheet, and its action starts the sign-in screen.
        main.findViewById<View>(R.id.btn_create_new).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.last().requireView()
        sheet.findViewById<View>(R.id.btn_action).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, started.component!!.className)
    }
}
