/*
 * Checks that choosing Kyrgyz and the dark theme reaches new screens and survives a simulated
 * process restart. The test signs in as SELLER, opens the profile tab, runs the toolbar's
 * change_theme action, then taps the language switch on AuthActivity. It then checks the locale, a
 * localized label and the night bit of uiMode on new screens. For the restart it resets
 * TestServer, forces the US locale and follow-system night mode, and calls the application's
 * onCreate again, which must bring both choices back.
 */
package kg.eltavel.app.ui

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.app.EltavelApplication
import kg.eltavel.app.ui.auth.AuthActivity
import kg.eltavel.app.ui.main.MainActivity
import kg.eltavel.app.ui.profile.ProfileTestSupport.SELLER
import kg.eltavel.app.ui.profile.ProfileTestSupport.idle
import kg.eltavel.app.ui.profile.ProfileTestSupport.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleThemeTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    /**
     * Builds the activity through its full setup, then runs idle() so queued work finishes before
     * the caller reads views.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get().also { idle() }

    /** The new screen shows Kyrgyz: its strings and its configuration's locale. */
    private fun assertKy(main: MainActivity) {
        // The configuration's first locale must have language code "ky".
        assertEquals("ky", main.resources.configuration.locales[0].language)
        // A new AuthActivity is opened only to read the btn_switch_type label, which must be its
        // Kyrgyz text.
        assertEquals("E-mail менен кирүү", open(AuthActivity::class.java).findViewById<TextView>(R.id.btn_switch_type).text.toString())
    }

    /**
     * Masks uiMode down to its night bits, so other bits such as the UI type do not affect the
     * result.
     */
    private fun isNight(activity: Activity) =
        activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @Test
    fun kyAndTheDarkThemeApplyToNewScreensAndSurviveARestart() {
        // screens other test classes left open (some with a bottom sheet) must not be recreated
        // by this test's theme change
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        logIn(SELLER)
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.profile_fragment).performClick()
        idle()
        // getMenu is called by reflection on the toolbar view. performIdentifierAction then runs
        // the change_theme item as a tap would.
        val menu = Toolbar::class.java.getMethod("getMenu").invoke(main.findViewById<View>(R.id.toolbar)) as android.view.Menu
        menu.performIdentifierAction(R.id.change_theme, 0)
        // tv_top_action on the auth screen is the language switch, the same view AuthTest taps to
        // restart in Kyrgyz.
        open(AuthActivity::class.java).findViewById<View>(R.id.tv_top_action).performClick()
        idle()
        assertKy(open(MainActivity::class.java))
        // Each open builds a new MainActivity, so both checks see the configuration a newly
        // created screen receives.
        assertEquals(true, isNight(open(MainActivity::class.java)))

        // restart: a new process starts with the system's language and theme, then the application
        TestServer.reset()
        val app = RuntimeEnvironment.getApplication() as EltavelApplication
        // Setting the default locale and the application configuration to US matches what a new
        // process starts with, before onCreate applies the saved choice.
        Locale.setDefault(Locale.US)
        app.resources.updateConfiguration(Configuration(app.resources.configuration).apply { setLocale(Locale.US) }, null)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        app.onCreate()
        // Just before this, the night mode was set to follow the system, so MODE_NIGHT_YES here
        // can only come from onCreate.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val restarted = open(MainActivity::class.java)
        assertKy(restarted)
        assertEquals(true, isNight(restarted))
    }
}
