/*
 * Starts LaunchActivity and records which activities it starts, to check where the app goes on
 * launch. launch builds the activity with an optional intent, runs the main looper, then drains
 * the application shadow's queue of started activities. Without a token the route is AuthActivity,
 * and with one it is MainActivity. A details deep link gives MainActivity then DetailActivity, and
 * an "ACTIVITIES" extra is started as listed. The signed-in test also builds MainActivity from the
 * recorded intent to check tab switching.
 */
package kg.eltavel.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.network.repositories.AuthRepository
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.ui.advert_detail.DetailActivity
import kg.eltavel.app.ui.auth.AuthActivity
import kg.eltavel.app.ui.main.MainActivity
import kg.eltavel.app.ui.main.fragments.favorites.FavoritesFragment
import kg.eltavel.app.ui.main.fragments.products.ProductsFragment
import kg.eltavel.app.ui.profile.ProfileActivity
import kg.eltavel.app.ui.splash.LaunchActivity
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

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    private fun launch(intent: Intent = Intent()): List<Intent> {
        Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        // Idling the main looper runs work posted during setup, so activities started after
        // onCreate are also in the queue.
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null. nextStartedActivity returns the most recently
        // started intent first, so reversed() restores start order, e.g. [MainActivity,
        // DetailActivity].
        return generateSequence { app.nextStartedActivity }.toList().reversed()
    }

    private fun logIn() = runBlocking {
        val auth = GlobalContext.get().get<AuthRepository>()
        auth.getOtpOnPhone("+996555100200")
        auth.getTokenByPhone("+996555100200", server.lastCode("+996555100200"))
    }

    /**
     * Returns the last child fragment of the host in main_nav_container, taken as the shown tab.
     * It throws when the container holds no fragment.
     */
    private fun FragmentActivity.tab() =
        supportFragmentManager.findFragmentById(R.id.main_nav_container)!!.childFragmentManager.fragments.last()

    @Test
    fun withoutATokenTheAuthScreenOpens() {
        // No logIn runs here, and tearDown resets state after each test, so no token is stored.
        assertEquals(listOf(AuthActivity::class.java.name), launch().map { it.component!!.className })
    }

    @Test
    fun withATokenTheMainScreenOpensOnTheProductsTabAndATabTapSwitches() {
        logIn()
        val started = launch()
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component!!.className })

        // Robolectric only records the started intent, so the test builds MainActivity from it to
        // reach its views.
        val main = Robolectric.buildActivity(MainActivity::class.java, started[0]).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.tab() is ProductsFragment)
        // Clicking the favorites_fragment menu item switches the tab; the idle that follows lets
        // the fragment change commit before the check.
        main.findViewById<View>(R.id.favorites_fragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.tab() is FavoritesFragment)
    }

    @Test
    fun aDetailsLinkAndTheActivitiesExtraStartTheirStacks() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://marketplace.example/details/adv-7"))
        // The path segment after /details/ becomes the ID extra of DetailActivity, checked below
        // as "adv-7".
        val stack = launch(link)
        assertEquals(listOf(MainActivity::class.java.name, DetailActivity::class.java.name),
            stack.map { it.component!!.className })
        assertEquals("adv-7", stack[1].getStringExtra("ID"))

        val context = RuntimeEnvironment.getApplication()
        // Given as a Parcelable array, and started in that array order.
        val extra = Intent().putExtra("ACTIVITIES", arrayOf(Intent(context, MainActivity::class.java),
            Intent(context, ProfileActivity::class.java)))
        assertEquals(listOf(MainActivity::class.java.name, ProfileActivity::class.java.name),
            launch(extra).map { it.component!!.className })
    }
}
