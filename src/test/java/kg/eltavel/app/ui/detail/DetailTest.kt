/*
 * Drives the advert detail screen and the complaint screen under Robolectric against the shared
 * test server. Each test checks what the screen shows, which activity it starts and what the
 * server holds afterwards. Helpers sign a phone in through the one-time-code flow, build the
 * activity with an "ID" extra and pump the main looper until a condition holds, since the view
 * model's requests finish asynchronously. Where a test needs a user, it signs in before opening
 * the screen, and it reads results back through the injected APIs.
 */
package kg.eltavel.app.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.repositories.AuthRepository
import app.network.repositories.MainRepo
import app.remote.ProfileApi
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.ui.advert_detail.DetailActivity
import kg.eltavel.app.ui.complaint.ComplaintActivity
import kg.eltavel.app.ui.filters_result.SimilarAdvListActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    /**
     * The shared in-process server: the tests read the last one-time code sent to a phone and the
     * complaints it has stored.
     */
    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    /**
     * Order matters: lastCode only has a code for this phone after getOtpOnPhone has asked the
     * server to send one, and runBlocking is needed because both repository calls suspend.
     */
    private fun logIn(phone: String) = runBlocking {
        val auth = GlobalContext.get().get<AuthRepository>()
        auth.getOtpOnPhone(phone)
        auth.getTokenByPhone(phone, server.lastCode(phone))
    }

    /** Runs the main looper (its clock too: the view model waits 300 ms before a request) until [done] holds, for at most about 5 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done() || System.currentTimeMillis() > end) break
            // The real sleep lets work on other threads, such as network calls, make progress
            // between looper steps; advancing only the looper clock would not.
            Thread.sleep(20)
        }
        // Turns a timeout into a test failure rather than letting the caller go on with a
        // condition that never held.
        assertTrue(done())
    }

    /** The seeded seller signs in, and the profile is stored as the main screen does after a sign-in. */
    private fun logInAsTheOwner() {
        logIn("+996555100200")
        runBlocking {
            // Reads the profile with the freshly issued sign-in and writes it to the local store
            // through MainRepo.
            GlobalContext.get().get<MainRepo>().updateLocalProfile(GlobalContext.get().get<ProfileApi>().getProfile())
        }
    }

    /** Runs the main looper on the wall clock (a hold counts real time) until [detail] finishes or [millis] pass. */
    private fun runUntilFinishing(detail: DetailActivity, millis: Long) {
        val end = System.currentTimeMillis() + millis
        // Exits as soon as the activity starts finishing, so a successful hold returns early and a
        // cancelled one uses up the whole budget.
        while (!detail.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun open(id: String): DetailActivity {
        // The screen reads the advert id from the "ID" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("ID", id)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // Returns for both outcomes: either the advert has loaded or an error dialog with the
        // platform message view is up. The idle() that follows runs anything posted by that
        // result.
        waitFor { activity.viewModel.advert.value != null || shownWith(android.R.id.message) != null }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The shown dialog holding a view with this id (the loading indicator is a dialog too). */
    private fun shownWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun DetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun likedIds() = runBlocking {
        GlobalContext.get().get<ProfileApi>().getLikedAdverts(1).items.map { it.id }
    }

    @Test
    fun openingAnAdvertShowsItsDataAndSimilarOnesWhichOpenTheirList() {
        val detail = open("advert-0010")
        assertEquals("89000 c\u0331", detail.text(R.id.tv_cost))
        assertTrue(detail.text(R.id.tv_model).contains("iPhone 14 Pro"))
        // For a signed-out visitor who is not the owner, the first action button reads as the
        // price-offer action.
        assertEquals(detail.getString(R.string.offer_price), detail.text(R.id.btn_first_action))
        // The similar-adverts list loads separately from the advert, so it gets its own wait.
        waitFor { (detail.findViewById<RecyclerView>(R.id.rv_list).adapter?.itemCount ?: 0) > 0 }

        detail.findViewById<View>(R.id.ll_more_similar).performClick()
        // nextStartedActivity pops the next start intent recorded by the shadow application, so
        // the order of taps and pops must match.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SimilarAdvListActivity::class.java.name, started.component!!.className)
        assertEquals("advert-0010", started.getStringExtra("ID"))
    }

    @Test
    fun anUnknownIdShowsTheNotFoundMessage() {
        open("advert-nope")
        val message = shownWith(android.R.id.message)!!.findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_advert_not_found), message)
    }

    @Test
    fun aLikeThenAnUnlikeChangeTheServersLikedList() {
        logIn("+996555300301")
        val detail = open("advert-0003")
        val like = detail.findViewById<View>(R.id.btn_like)
        like.performClick()
        // Polls the server's first page of likes; the exact-list check assumes this user starts
        // with no liked adverts.
        waitFor { likedIds() == listOf("advert-0003") }
        like.performClick()
        waitFor { likedIds().isEmpty() }
    }

    @Test
    fun aSignedOutLikeOrOfferAsksForSignInInstead() {
        val detail = open("advert-0003")
        detail.findViewById<View>(R.id.btn_like).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Signed out, the like does not toggle; the sign-in prompt is recognised by its
        // R.id.iv_smile view.
        assertFalse(detail.findViewById<com.like.LikeButton>(R.id.btn_like).isLiked)
        val signIn = shownWith(R.id.iv_smile)!!
        signIn.dismiss()

        detail.findViewById<View>(R.id.btn_first_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownWith(R.id.iv_smile) != null)
        // The offer sheet, found by its amount field, must not open for a signed-out user.
        assertEquals(null, shownWith(R.id.et_suggested_amount))
    }

    /**
     * Signs the seller in, which replaces the buyer's session, so it is called only after all work
     * on the buyer's screen is done.
     */
    private fun sellerInbox() = runBlocking {
        logIn("+996555100200")
        GlobalContext.get().get<ProfileApi>().getInboxEvents().map { it.title }
    }

    @Test
    fun anOfferReachesTheSellersInboxAndAZeroOfferIsRefused() {
        logIn("+996555300302")
        val detail = open("advert-0001")
        detail.findViewById<View>(R.id.btn_first_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = shownWith(R.id.et_suggested_amount)!!
        val amount = sheet.findViewById<EditText>(R.id.et_suggested_amount)
        amount.setText("0")
        sheet.findViewById<View>(R.id.btn_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A zero amount is refused with a message dialog, and the sheet stays open so the amount
        // can be corrected.
        assertEquals(detail.getString(R.string.message_invalid_offer_price),
            shownWith(android.R.id.message)!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(sheet.isShowing)

        amount.setText("45000")
        sheet.findViewById<View>(R.id.btn_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(detail.getString(R.string.message_success_price_offer), ShadowToast.getTextOfLatestToast())
        // Waits for the offer request to finish before switching to the seller and reading the
        // inbox.
        waitFor { detail.viewModel.loadingState.value == false }
        // Expects exactly one inbox entry, so the seller's inbox must be empty before this test.
        assertEquals(listOf("Предложение цены: 45000 сом"), sellerInbox())
    }

    @Test
    fun aComplaintWithAChosenReasonAndCommentIsStored() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComplaintActivity::class.java).putExtra("ID", "advert-0004")
        val complaint = Robolectric.buildActivity(ComplaintActivity::class.java, intent).setup().get()
        val list = complaint.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        // Both the adapter count and the laid-out child count must exceed one, so getChildAt(1),
        // the second reason, exists as a view.
        waitFor { list.childCount > 1 }
        list.getChildAt(1).performClick()
        complaint.findViewById<EditText>(R.id.et_comment).setText("Цена нереальная")
        complaint.findViewById<View>(R.id.btn_action).performClick()
        waitFor { server.complaints().isNotEmpty() }
        val stored = server.complaints().last()
        assertEquals("advert-0004", stored["advertId"])
        assertEquals("Цена нереальная", stored["description"])
        // Only the prefix of the chosen reason id is checked, not which reason it was.
        assertTrue(stored["reasonId"].toString().startsWith("reason-"))
    }

    @Test
    fun aHoldThatAScrollCancelsDoesNotMarkItSold() {
        logInAsTheOwner()
        val detail = open("advert-0009")
        // The owner's second action shows the hold-to-confirm panel; a DOWN followed by a CANCEL
        // 100 ms later stands for a hold broken off by a scroll.
        detail.findViewById<View>(R.id.btn_second_action).performClick()
        val button = detail.findViewById<View>(R.id.swb_sell_confirmation).findViewById<View>(R.id.btn_action)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        runUntilFinishing(detail, 4000)
        assertFalse(detail.isFinishing)
        // After the full 4 s the screen is still open and the server still reports the advert as
        // active.
        assertTrue(runBlocking { GlobalContext.get().get<app.remote.AdvertApi>().getAdvert("advert-0009") }.isActive)
    }

    @Test
    fun theOwnersHeldSoldActionMarksItSoldThenUpdatesListsAndCloses() {
        logInAsTheOwner()
        val detail = open("advert-0005")
        // For the owner, the second action is labelled as the sold-out action.
        assertEquals(detail.getString(R.string.sold_out), detail.text(R.id.btn_second_action))
        detail.findViewById<View>(R.id.btn_second_action).performClick()
        val panel = detail.findViewById<View>(R.id.swb_sell_confirmation)
        assertEquals(View.VISIBLE, panel.visibility)

        val button = panel.findViewById<View>(R.id.btn_action)
        // Only a DOWN is sent and no UP or CANCEL, so the hold runs on until the screen finishes;
        // it counts wall-clock time, which is why up to 8 s are spent.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        runUntilFinishing(detail, 8000)
        assertTrue(detail.isFinishing)
        val broadcasts = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }
        // Finishing must also broadcast "UPDATE_LIST" so that lists elsewhere reload.
        assertTrue(broadcasts.contains("UPDATE_LIST"))
        val advert = runBlocking { GlobalContext.get().get<app.remote.AdvertApi>().getAdvert("advert-0005") }
        assertFalse(advert.isActive)
    }
}
