/*
 * Exercises the filter form: brand tiles, the price field, spec pickers, reset, the results screen
 * it starts, and paging on that results screen. open loads the base filter through MainRepo into
 * TempStorage before the activity is built, so the form has brands and parameters when it is
 * created. Picks go through started activities: pick builds the ParamSearchActivity from the
 * intent the form started, taps a row and hands the picker's result back. idle advances the
 * main-looper clock 400 ms and is called inside waitFor polls, so delayed view-model work gets to
 * run.
 */
package kg.eltavel.app.ui.filters

import android.os.Looper
import app.network.repositories.MainRepo
import kg.eltavel.app.TestServer
import kg.eltavel.app.data.Filter
import kg.eltavel.app.data.TempStorage
import kg.eltavel.app.ui.filters_result.FilterAdvListActivity
import kg.eltavel.app.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.repositories.AuthRepository
import app.remote.AdvertApi
import kg.eltavel.app.R
import kg.eltavel.app.ui.search_param.ParamSearchActivity
import widgets.BrandItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FilterTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    private fun open(): FilterActivity {
        // Must run before setup; await waits for the deferred base filter to arrive.
        GlobalContext.get().get<TempStorage>().baseFilter = runBlocking { GlobalContext.get().get<MainRepo>().getBaseFilter().await() }
        return Robolectric.buildActivity(FilterActivity::class.java).setup().get()
    }

    @Test
    fun aBrandAndAMaxPriceCountTheirAdvertsAndShowListsOnlyThose() {
        val filter = open()
        (filter.binding.brandContainer.getChildAt(0) as BrandItemView).binding.cvRoot.performClick()
        filter.binding.etSuggestedAmount.setText("60000")
        // Polls until the typed price has reached the view model's filter.
        waitFor { idle(); filter.viewModel.filter.price == 60000 }
        assertEquals("brand-apple", filter.viewModel.filter.brand?.id)
        // what the server holds for this filter now (other tests add and sell adverts)
        val expected = runBlocking {
            // The expected set comes from the same FilterRepo search with the form's current
            // filter. It is sorted because only membership is compared, not order.
            GlobalContext.get().get<app.network.repositories.FilterRepo>().searchAdverts(filter.viewModel.filter, 1,
                kg.eltavel.app.data.Sorting.CREATED_AT, kg.eltavel.app.data.Direction.DESC)
        }.items.map { it.id }.sorted()
        var text = ""
        // The label is captured on each poll so that the assertion after it prints the actual text
        // if the count never matched.
        waitFor { idle(); text = filter.binding.btnAction.text.toString(); text.startsWith("Показать ${expected.size} ") }
        assertTrue(text, text.startsWith("Показать ${expected.size} "))
        filter.binding.btnAction.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The results screen is built from the very intent the form started, so it receives the
        // form's filter.
        val list = Robolectric.buildActivity(FilterAdvListActivity::class.java, started).setup().get()
        waitFor { idle(); list.adapter.items.isNotEmpty() }
        assertEquals(expected, list.adapter.items.map { it.id }.sorted())
    }

    @Test
    fun aPickedStorageFillsItsFieldAndItsResetClearsIt() {
        val filter = open()
        filter.binding.psStorage.performClick()
        // Row 1 of the storage picker stands for "128 GB" and var-storage-128; tapping the field's
        // icon then clears both the value and the id list.
        pick(filter, 1)
        assertEquals("128 GB", filter.binding.psStorage.binding.tvValue.text.toString())
        assertEquals(listOf("var-storage-128"), filter.viewModel.filter.specVariantIds)
        filter.binding.psStorage.binding.ivIcon.performClick()
        idle()
        assertEquals(null, filter.binding.psStorage.currentValue)
        assertEquals(emptyList<String>(), filter.viewModel.filter.specVariantIds)
    }

    /** Opens the picker the filter started, taps its row [row] and hands the choice back. */
    private fun pick(filter: FilterActivity, row: Int) {
        val pick = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val picker = Robolectric.buildActivity(ParamSearchActivity::class.java, pick).setup().get()
        picker.requireBinding().rvList.getChildAt(row).performClick()
        // receiveResult delivers the picker's result code and intent to the form as if the picker
        // had returned for that start intent.
        shadowOf(filter).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    @Test
    fun theOtherTileOpensTheBrandListAndClearingTheModelOrAllWidensTheFilter() {
        val filter = open()
        (filter.binding.brandContainer.getChildAt(3) as BrandItemView).binding.cvRoot.performClick()
        pick(filter, 1)
        assertEquals("brand-samsung", filter.viewModel.filter.brand?.id)
        // The model field shows only once a brand is chosen, so the test waits for it.
        waitFor { idle(); filter.binding.psModel.visibility == View.VISIBLE }
        filter.binding.psModel.performClick()
        pick(filter, 0)
        assertEquals(filter.binding.psModel.binding.tvValue.text.toString(), filter.viewModel.models!!.first().name)
        filter.binding.psModel.binding.ivIcon.performClick()
        idle()
        assertEquals(null, filter.viewModel.filter.productId)
        filter.binding.etSuggestedAmount.setText("60000")
        filter.binding.swOnlyNew.isChecked = true
        waitFor { idle(); filter.viewModel.filter.price == 60000 }
        // The toolbar action resets everything: price, brand, the amount text, the new-only switch
        // and isNew.
        filter.binding.appToolbar.binding.tvAction.performClick()
        waitFor { idle(); filter.viewModel.filter.price == null }
        idle()
        assertEquals(null, filter.viewModel.filter.brand)
        assertEquals("", filter.binding.etSuggestedAmount.text.toString())
        assertEquals(false, filter.binding.swOnlyNew.isChecked)
        assertEquals(false, filter.viewModel.filter.isNew)
    }

    @Test
    fun scrollingToTheEndOfTheResultsAppendsTheSecondPage() {
        runBlocking {
            val auth = GlobalContext.get().get<AuthRepository>()
            auth.getOtpOnPhone("+996555100200")
            auth.getTokenByPhone("+996555100200", server.lastCode("+996555100200"))
            val api = GlobalContext.get().get<AdvertApi>()
            // Forty-five extra adverts by the signed-in seller push the total past one page of 50.
            repeat(45) { api.createAdvert("product-iphone-13", listOf("var-storage-128", "var-ram-4"), "color-blue", "Объявление $it", 70000 + it, true, null, "location-bishkek") }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterAdvListActivity::class.java).putExtra("FILTER", Filter())
        val list = Robolectric.buildActivity(FilterAdvListActivity::class.java, intent).setup().get()
        waitFor { idle(); list.adapter.items.isNotEmpty() }
        // The first page holds 50 adverts.
        assertEquals(50, list.adapter.items.size)
        val rv = list.findViewById<View>(R.id.rv_list) as RecyclerView
        rv.scrollToPosition(list.adapter.itemCount - 1)
        // Scrolling past the last row makes the list request page 2.
        rv.scrollBy(0, 200)
        waitFor { idle(); list.adapter.items.size > 50 }
        // the server's second page (other tests add and sell adverts on the shared server)
        val secondPage = runBlocking {
            GlobalContext.get().get<AdvertApi>().getSearchFilters(null, null, null, null, null, null, null,
                kg.eltavel.app.data.Sorting.CREATED_AT.value, kg.eltavel.app.data.Direction.DESC.value, 2, 50)
        }.items
        assertTrue(secondPage.isNotEmpty())
        // Every appended id must be new: 50 plus the server's page-2 size must equal the count of
        // distinct ids.
        assertEquals(50 + secondPage.size, list.adapter.items.map { it.id }.distinct().size)
    }
}
