/*
 * Exercises FirebaseMessagingServiceImpl under Robolectric. A RemoteMessage is fed to
 * onMessageReceived, and the notification it posts is read back from the shadow
 * NotificationManager. Data with "type" set to "event" carries a JSON payload with title,
 * subtitle, target and targetId; other data falls back to "title" and "body". In the tested cases
 * the tap intent opens LaunchActivity, and for a signed-in user it also carries an "ACTIVITIES"
 * array naming the screens to stack. TestServer.reset runs after each test so logins and tokens do
 * not carry over.
 */
package kg.eltavel.app.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.network.repositories.AuthRepository
import com.google.firebase.messaging.RemoteMessage
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.ui.advert_detail.DetailActivity
import kg.eltavel.app.ui.main.MainActivity
import kg.eltavel.app.ui.profile.ProfileActivity
import kg.eltavel.app.ui.splash.LaunchActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun auth() = GlobalContext.get().get<AuthRepository>()

    /**
     * A new service is built and created on each call, so no per-instance state links one push to
     * the next.
     */
    private fun service() = Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get()

    /**
     * Requests an OTP, then exchanges the code the server last issued for that phone for a token.
     * runBlocking makes both suspend calls finish before the test continues.
     */
    private fun logIn() = runBlocking {
        auth().getOtpOnPhone("+996555100200")
        auth().getTokenByPhone("+996555100200", server.lastCode("+996555100200"))
    }

    private fun push(vararg data: Pair<String, String>): Notification {
        service().onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
        // last() takes the newest notification, because earlier pushes in the same test stay in
        // the shadow's list.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    /**
     * Title and subtitle embed the target, so each notification's texts differ, while targetId is
     * "x-1" for every target.
     */
    private fun event(target: String) = push("type" to "event",
        "data" to """{"title":"T $target","subtitle":"S $target","target":"$target","targetId":"x-1"}""")

    /**
     * savedIntent is the Intent wrapped in the PendingIntent, i.e. what a tap would start.
     */
    private fun Notification.opened(): Intent = shadowOf(contentIntent).savedIntent

    /**
     * The !! fails the test when the extra is absent, so callers that expect no stack read the
     * extra directly instead.
     */
    private fun Notification.stack(): List<Intent> =
        opened().getParcelableArrayExtra("ACTIVITIES")!!.map { it as Intent }

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun eachInboxTargetOpensItsScreenThroughTheLaunchStack() {
        logIn()
        val profile = event("profile")
        assertEquals("T profile" to "S profile", profile.title() to profile.text())
        assertEquals(LaunchActivity::class.java.name, profile.opened().component!!.className)
        // Index 0 of the stack is MainActivity and index 1 the target screen, which is why the
        // advert and offer checks read element 1.
        assertEquals(listOf(MainActivity::class.java.name, ProfileActivity::class.java.name),
            profile.stack().map { it.component!!.className })
        val advert = event("advert").stack()
        assertEquals(DetailActivity::class.java.name, advert[1].component!!.className)
        // The advert target hands targetId over under "ID", while the offer target uses
        // "OFFER_ID".
        assertEquals("x-1", advert[1].getStringExtra("ID"))
        val offer = event("offer").stack()
        assertEquals(ProfileActivity::class.java.name, offer[1].component!!.className)
        assertEquals("x-1", offer[1].getStringExtra("OFFER_ID"))
    }

    @Test
    fun withoutASignInAnEventOnlyOpensTheLaunchScreen() {
        val notification = event("advert")
        assertEquals("T advert", notification.title())
        // Without a token the event still posts its title, but the tap intent carries no stack.
        assertNull(notification.opened().getParcelableArrayExtra("ACTIVITIES"))
    }

    @Test
    fun aPlainMessageShowsItsTitleAndBodyOrTheAppName() {
        val message = push("title" to "Привет", "body" to "Новое сообщение")
        assertEquals("Привет" to "Новое сообщение", message.title() to message.text())
        assertEquals(LaunchActivity::class.java.name, message.opened().component!!.className)
        // Data with neither title nor body uses app_name for both the title and the text.
        val empty = push("key" to "value")
        val name = app.getString(R.string.app_name)
        assertEquals(name to name, empty.title() to empty.text())
    }

    @Test
    fun aNewTokenIsStoredAndSentAtTheNextLogin() {
        // The token is saved in the auth preferences before any login. The later logIn sends it,
        // and firebaseToken reads what the server recorded for that phone.
        service().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", auth().preferences.pushToken)
        logIn()
        assertEquals("fcm-token-1", server.firebaseToken("+996555100200"))
    }
}
