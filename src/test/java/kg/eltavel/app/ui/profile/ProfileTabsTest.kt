/*
 * Robolectric tests that drive MainActivity's bottom tabs against the shared TestServer and check
 * which screen each tap opens. Each test logs in or stays logged out through ProfileTestSupport,
 * builds the activity with main(), taps a tab, then runs the main looper with idle or waitFor
 * until background requests have landed. Opened screens are read from the application's queue of
 * started activities through nextStarted, and the current tab from the nav host's child fragments
 * through tab(). tearDown resets the shared server after every test.
 */
package kg.eltavel.app.ui.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.data.ProfileEvents
import kg.eltavel.app.ui.advert_detail.DetailActivity
import kg.eltavel.app.ui.auth.AuthActivity
import kg.eltavel.app.ui.main.MainActivity
import kg.eltavel.app.ui.main.fragments.favorites.FavoritesFragment
import kg.eltavel.app.ui.main.fragments.profile.MyProfileFragment
import kg.eltavel.app.ui.profile.ProfileTestSupport.SELLER
import kg.eltavel.app.ui.profile.ProfileTestSupport.adverts
import kg.eltavel.app.ui.profile.ProfileTestSupport.api
import kg.eltavel.app.ui.profile.ProfileTestSupport.get
import kg.eltavel.app.ui.profile.ProfileTestSupport.idle
import kg.eltavel.app.ui.profile.ProfileTestSupport.logIn
import kg.eltavel.app.ui.profile.ProfileTestSupport.newPhone
import kg.eltavel.app.ui.profile.ProfileTestSupport.offerToTheSeller
import kg.eltavel.app.ui.profile.ProfileTestSupport.waitFor
import favoritesvm.FavoritesScrollListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

@RunWith(RobolectricTestRunner::class)
class ProfileTabsTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    /**
     * Builds MainActivity through create, start and resume, then drains the main looper so work
     * posted during startup has run before the test taps anything.
     */
    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /**
     * The visible tab is taken as the last fragment in the nav host's child manager; the !! makes
     * the test fail at once if the host container is missing.
     */
    private fun FragmentActivity.tab() =
        supportFragmentManager.findFragmentById(R.id.main_nav_container)!!.childFragmentManager.fragments.last()

    /**
     * Pops one intent from the application's queue of started activities, or returns null once the
     * queue is empty.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun favoritesWithoutATokenOpenTheAuthScreen() {
        val main = main()
        main.findViewById<View>(R.id.favorites_fragment).performClick()
        idle()
        var intent = nextStarted()
        // Other activities may start before the auth screen, so the loop skips intents until it
        // finds AuthActivity or runs out; a null then fails the assertion below.
        while (intent != null && intent.component?.className != AuthActivity::class.java.name) intent = nextStarted()
        assertEquals(AuthActivity::class.java.name, intent?.component?.className)
    }

    @Test
    fun favoritesListTheLikedAdvertsAndOpenEach() {
        logIn(newPhone())
        // The adverts are liked in the order 0003 then 0001, yet the list is expected as 0001 then
        // 0003.
        runBlocking { adverts.likeAdvert("advert-0003"); adverts.likeAdvert("advert-0001") }
        val main = main()
        main.findViewById<View>(R.id.favorites_fragment).performClick()
        idle()
        val favorites = main.tab() as FavoritesFragment
        waitFor("liked adverts listed") { favorites.adapter.items.map { it.id } == listOf("advert-0001", "advert-0003") }
        val vm = favorites.getViewModel()
        // Once both liked adverts are loaded, the buffer is expected on page 2 and the scroll
        // listener to report the last page.
        assertEquals(2, vm.buffer.page)
        assertTrue(FavoritesScrollListener(favorites, GridLayoutManager(main, 1)).isLastPage)
        // Item 1 is advert-0003, so the detail intent must carry that id under "ID".
        favorites.onItemClick(favorites.adapter.items[1])
        var intent = nextStarted()
        while (intent != null && intent.component?.className != DetailActivity::class.java.name) intent = nextStarted()
        assertEquals("advert-0003", intent!!.getStringExtra("ID"))
    }

    @Test
    fun profileTabShowsTheStoredProfileAndInboxCountAndEachRowOpensItsScreen() {
        offerToTheSeller()
        // The expected counter is read straight from the API after the offer instead of being
        // hard-coded.
        val count = runBlocking { api.getInboxEvents() }.size
        val main = main()
        main.findViewById<View>(R.id.profile_fragment).performClick()
        idle()
        assertTrue(main.tab() is MyProfileFragment)
        waitFor("name shown") { (main.findViewById<View>(R.id.tv_user_name) as TextView).text.toString() == "Айбек" }
        val inbox = main.findViewById<View>(R.id.inbox)
        waitFor("inbox counter") { (inbox.findViewById<View>(R.id.tv_counter) as TextView).text.toString() == count.toString() }

        // Each row maps to the ProfileEvents class whose simple name ProfileActivity receives as
        // "TARGET"; both the settings row and the profile header map to OnSettingsShow.
        val rows = mapOf(R.id.inbox to ProfileEvents.OnReadyBuyShow::class, R.id.my_adverts to ProfileEvents.OnMyAdvertsShow::class,
            R.id.settings to ProfileEvents.OnSettingsShow::class, R.id.cl_profile to ProfileEvents.OnSettingsShow::class,
            R.id.feedback to ProfileEvents.OnFeedbackShow::class, R.id.about to ProfileEvents.OnAboutShow::class)
        for ((row, event) in rows) {
            main.findViewById<View>(row).performClick()
            // Only one intent is read per click, so each row's click must start ProfileActivity
            // first.
            val intent = nextStarted()
            assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
            assertEquals(event.java.simpleName, intent.getStringExtra("TARGET"))
        }
    }

    @Test
    fun theThemeItemSwitchesDarkAndLightAndIsRemembered() {
        logIn(SELLER)
        val main = main()
        main.findViewById<View>(R.id.profile_fragment).performClick()
        idle()
        val toolbar = main.findViewById<View>(R.id.toolbar)
        // Toolbar.getMenu is called through reflection; the cast assumes the view with this id is
        // a Toolbar.
        val menu = Toolbar::class.java.getMethod("getMenu").invoke(toolbar) as android.view.Menu
        val prefs = get<AppPreferences>()
        val before = prefs.darkTheme
        menu.performIdentifierAction(R.id.change_theme, 0)
        assertEquals(!before, prefs.darkTheme)
        // Turning dark on expects MODE_NIGHT_YES, turning it off MODE_NIGHT_NO.
        assertEquals(if (before) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.getDefaultNightMode())
        // remembered: a fresh read of the settings file (as at the next start) sees it
        assertEquals(!before, AppPreferences(RuntimeEnvironment.getApplication()).darkTheme)
        // The second toggle brings the preference back to its starting value.
        menu.performIdentifierAction(R.id.change_theme, 0)
        assertEquals(before, prefs.darkTheme)
    }
}
