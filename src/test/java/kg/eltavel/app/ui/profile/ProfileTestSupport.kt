package kg.eltavel.app.ui.profile

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.network.repositories.AuthRepository
import app.network.repositories.UserProfileRepository
import app.remote.AdvertApi
import kg.eltavel.app.TestServer
import kg.eltavel.app.data.ProfileEvents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.random.Random

/** What the profile and favorites tests share: logging in, the Koin singletons, waiting. */
object ProfileTestSupport {

    val server get() = TestServer.server

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (background requests run on Dispatchers.IO). */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Polls every 20 ms for up to 5 s.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // One last idle and check after the deadline, so a condition met at the very end still
        // passes. On failure, the message shows the latest dialog and toast.
        idle()
        assertTrue("timed out: $what; dialog: ${(latestDialog() as? AlertDialog)?.message()}; toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", condition())
    }

    /**
     * Reads from Koin's global context, which must already be started by the application.
     */
    inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    /** Logs in with [phone] through the app's repository; a new number is a new user. */
    fun logIn(phone: String) = runBlocking {
        val auth = get<AuthRepository>()
        auth.getOtpOnPhone(phone)
        // Uses the code TestServer recorded for this phone.
        auth.getTokenByPhone(phone, server.lastCode(phone))
    }

    const val SELLER = "+996555100200"

    /** A phone number no other test uses, so each test's user starts fresh on the shared server. */
    fun newPhone() = "+99670" + Random.nextInt(1000000, 9999999)

    /** A new buyer offers a price for the seller's advert-0001; then the seller is logged in. */
    fun offerToTheSeller() {
        logIn(newPhone())
        runBlocking { adverts.makeOffer("advert-0001", 15000) }
        logIn(SELLER)
    }

    val api get() = get<UserProfileRepository>().userApi

    val adverts get() = get<AdvertApi>()

    /** The last ProfileActivity opened, to take it through its end. */
    lateinit var controller: org.robolectric.android.controller.ActivityController<ProfileActivity>

    /** ProfileActivity opened on the screen of [event], as the profile tab opens it. */
    fun openProfile(event: ProfileEvents): ProfileActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("TARGET", event.javaClass.simpleName)
        controller = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup()
        idle()
        return controller.get()
    }

    inline fun <reified T : Fragment> ProfileActivity.screen(): T {
        // The shown screen is taken to be the last fragment in the activity's manager.
        waitFor("screen ${T::class.simpleName}") { supportFragmentManager.fragments.lastOrNull() is T }
        return supportFragmentManager.fragments.last() as T
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun AlertDialog.message(): String =
        findViewById<android.widget.TextView>(android.R.id.message)?.text.toString()
}
