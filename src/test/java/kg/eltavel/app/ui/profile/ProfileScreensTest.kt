/*
 * Runs the profile screens hosted by ProfileActivity: about, feedback, inbox, my adverts, personal
 * data with avatar crop, contact details, and profile deletion. ProfileTestSupport supplies
 * sign-in, openProfile with a ProfileEvents value that picks the first screen, screen<T> to fetch
 * the fragment shown, idle, a labelled waitFor, and the injected APIs. Most tests sign in first,
 * then act on the UI and check what the server and local storage hold afterwards. Started
 * activities are read from the shadow application, either in order or filtered by class through
 * nextStartedOf.
 */
package kg.eltavel.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.network.repositories.UserProfileRepository
import com.yalantis.ucrop.UCropActivity
import dorsato.SellerContactFragment
import dialogs.FragmentDialog
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.data.ProfileEvents
import kg.eltavel.app.ui.advert_detail.DetailActivity
import kg.eltavel.app.ui.profile.ProfileTestSupport.SELLER
import kg.eltavel.app.ui.profile.ProfileTestSupport.adverts
import kg.eltavel.app.ui.profile.ProfileTestSupport.api
import kg.eltavel.app.ui.profile.ProfileTestSupport.get
import kg.eltavel.app.ui.profile.ProfileTestSupport.idle
import kg.eltavel.app.ui.profile.ProfileTestSupport.latestDialog
import kg.eltavel.app.ui.profile.ProfileTestSupport.logIn
import kg.eltavel.app.ui.profile.ProfileTestSupport.message
import kg.eltavel.app.ui.profile.ProfileTestSupport.newPhone
import kg.eltavel.app.ui.profile.ProfileTestSupport.offerToTheSeller
import kg.eltavel.app.ui.profile.ProfileTestSupport.openProfile
import kg.eltavel.app.ui.profile.ProfileTestSupport.screen
import kg.eltavel.app.ui.profile.ProfileTestSupport.waitFor
import kg.eltavel.app.ui.splash.LaunchActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile2.AboutAppFragment
import profile2.ContactFragment
import profile2.DeleteProfileFragment
import profile2.MyAdvertsFragment
import profile2.ProfileFeedbackFragment
import profile2.ProfileInboxFragment
import profile2.ProfileSettingsFragment
import profile2.advertsAdapter
import viewmodel.ProfileViewModel
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    private fun Activity.view(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun Activity.type(id: Int, text: String) = (view(id) as EditText).setText(text)
    /**
     * tap idles after the click so that work posted by the click runs before the next step.
     */
    private fun Activity.tap(id: Int) { view(id).performClick(); idle() }
    /**
     * Pops the next recorded start intent; it is null when none is left.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aboutShowsVersionAndYearOpensTheRulesAndTheFeedbackScreen() {
        logIn(SELLER)
        val profile = openProfile(ProfileEvents.OnAboutShow.INSTANCE)
        profile.screen<AboutAppFragment>()
        assertTrue(profile.text(R.id.tv_version).startsWith("v "))
        // The company line must include the current calendar year.
        assertTrue(profile.text(R.id.tv_company_info).contains(Calendar.getInstance().get(Calendar.YEAR).toString()))
        profile.tap(R.id.btn_rules)
        // The rules button starts an intent whose data is the rules page address.
        assertEquals("https://marketplace.example/pages/rules.html", nextStarted().data.toString())
        profile.tap(R.id.btn_feedback)
        profile.screen<ProfileFeedbackFragment>()
    }

    @Test
    fun feedbackIsSentOnlyWithAMessage() {
        logIn(SELLER)
        val profile = openProfile(ProfileEvents.OnFeedbackShow.INSTANCE)
        profile.screen<ProfileFeedbackFragment>()
        // The send button is enabled only for a message that is not blank: empty and spaces-only
        // both keep it off.
        assertFalse(profile.view(R.id.btn_action).isEnabled)
        profile.type(R.id.et_message, "   ")
        assertFalse(profile.view(R.id.btn_action).isEnabled)
        profile.type(R.id.et_message, "Добавьте тёмную тему")
        assertTrue(profile.view(R.id.btn_action).isEnabled)
        profile.tap(R.id.btn_action)
        waitFor("sent message") { (latestDialog() as? AlertDialog)?.message() == "Сообщение отправлено" }
    }

    @Test
    fun inboxListsEventsOpensAnAdvertAndAnOffersBuyerRemovesAnItemAndClears() {
        offerToTheSeller()
        offerToTheSeller()
        // Two offers give the seller at least two events, and the first one is used as the offer.
        val events = runBlocking { api.getInboxEvents() }
        val offer = events.first()
        val profile = openProfile(ProfileEvents.OnReadyBuyShow.INSTANCE)
        val inbox = profile.screen<ProfileInboxFragment>()
        waitFor("inbox listed") { inbox.adapter.itemCount == events.size }
        val list = profile.view(R.id.rv_list) as RecyclerView
        // Measuring and laying out gives the list a size, so findViewHolderForAdapterPosition
        // finds bound holders; this is repeated after each notifyDataSetChanged.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(offer.title, (row.findViewById<TextView>(R.id.tv_title)).text.toString())

        // the offer shows its buyer in the seller-contact sheet
        row.performClick()
        // Tapping an offer row opens a FragmentDialog, the buyer's contact sheet, as a child
        // fragment of the inbox.
        waitFor("buyer sheet") { inbox.childFragmentManager.fragments.any { it is FragmentDialog<*> } }

        // an advert event opens the advert
        inbox.adapter.events = arrayListOf(offer.copy(target = kg.eltavel.app.data.InboxTargetType.ADVERT, targetId = "advert-0001"))
        inbox.adapter.notifyDataSetChanged()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("advert-0001", nextStartedOf(DetailActivity::class.java).getStringExtra("ID"))
        inbox.adapter.events = ArrayList(events)
        inbox.adapter.notifyDataSetChanged()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView

        // remove takes it off the server and the list
        first.findViewById<View>(R.id.iv_remove).performClick()
        // Removing the row shrinks the list by one and deletes the event on the server.
        waitFor("removed") { inbox.adapter.itemCount == events.size - 1 }
        assertTrue(runBlocking { api.getInboxEvents() }.none { it.id == offer.id })

        // the screen's button clears the inbox
        assertTrue(inbox.adapter.itemCount > 0)
        // The screen's action button clears the rest, both on screen and on the server.
        profile.tap(R.id.btn_action)
        waitFor("cleared") { inbox.adapter.itemCount == 0 }
        assertTrue(runBlocking { api.getInboxEvents() }.isEmpty())
    }

    /** The next activity of [type] started (waiting for it: some start after a request). */
    private fun nextStartedOf(type: Class<*>): Intent {
        var found: Intent? = null
        waitFor("${type.simpleName} started") {
            var intent = nextStarted()
            // Drains recorded starts until one of the wanted class appears; starts of other
            // classes are consumed and skipped. The poll repeats because some screens start only
            // after a request.
            while (intent != null && intent.component?.className != type.name) intent = nextStarted()
            found = intent
            intent != null
        }
        return found!!
    }

    @Test
    fun myAdvertsListsTheUsersAdvertsAndOpensEach() {
        logIn(SELLER)
        val own = runBlocking { api.getProfileAdverts(1) }
        val profile = openProfile(ProfileEvents.OnMyAdvertsShow.INSTANCE)
        val screen = profile.screen<MyAdvertsFragment>()
        val vm = screen.getViewModel()
        waitFor("adverts listed") { screen.advertsAdapter.items.map { it.id } == own.items.map { it.id } }
        // Once the first page is listed, the buffer's page reads 2 and its count equals the
        // server's total page count.
        assertEquals(2, vm.itemBuffer.page)
        assertEquals(own.pagination.totalPages, vm.itemBuffer.count)
        screen.onItemClick(own.items[0])
        assertEquals(own.items[0].id, nextStartedOf(DetailActivity::class.java).getStringExtra("ID"))
    }

    @Test
    fun personalDataSavesNameEmailAndTheCroppedAvatarThenLogsOut() {
        // A fresh phone gives a new user, so the edits touch no seeded profile.
        logIn(newPhone())
        val profile = openProfile(ProfileEvents.OnSettingsShow.INSTANCE)
        val settings = profile.screen<ProfileSettingsFragment>()
        waitFor("profile read") { settings.state != null }

        // avatar: pick → the crop screen → its result
        profile.tap(R.id.cv_edit_avatar)
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted().action)
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // A real 80×40 PNG in the cache gives the crop screen an image to load.
        picked.outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // 100 and later 69 are the request codes this test passes to the fragment for the picked
        // image and for the crop result.
        settings.onActivityResult(100, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = nextStarted()
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        val cropResult = shadowOf(cropper)
        // The crop screen is expected to set RESULT_OK on its own once it is set up.
        assertEquals(Activity.RESULT_OK, cropResult.resultCode)
        settings.onActivityResult(69, Activity.RESULT_OK, cropResult.resultIntent)
        assertTrue(settings.imageChanged)

        profile.type(R.id.et_username, "Нурлан")
        profile.type(R.id.et_email, "nurlan@example.com")
        // the screen saves as it closes (here with its activity)
        profile.onBackPressed()
        assertTrue(profile.isFinishing)
        ProfileTestSupport.controller.pause().stop().destroy()
        idle()
        // Polls the server until the name shows up, since the save is asynchronous.
        waitFor("profile saved") { runBlocking { api.getProfile() }.name == "Нурлан" }
        val saved = runBlocking { api.getProfile() }
        assertEquals("nurlan@example.com", saved.email)
        assertNotNull(saved.image)

        // log out: confirm, then the token and the local profile are gone and the start screen opens
        val again = openProfile(ProfileEvents.OnSettingsShow.INSTANCE)
        again.screen<ProfileSettingsFragment>()
        again.tap(R.id.btn_exit)
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(LaunchActivity::class.java.name, nextStartedOf(LaunchActivity::class.java).component!!.className)
        val repository = get<UserProfileRepository>()
        // Both the stored token and the local profile row must be gone after logging out.
        waitFor("signed out") { repository.prefs.token.isEmpty() }
        waitFor("local profile cleared") { runBlocking { repository.db.profileDao.getProfile() } == null }
    }

    private fun openContact(): ProfileActivity {
        val profile = openProfile(ProfileEvents.OnMyContactShow.INSTANCE)
        profile.screen<ContactFragment>()
        // The phone field counts as filled once it has more than five characters.
        waitFor("contact filled") { profile.text(R.id.et_phone).length > 5 }
        // the activity reads the profile (then the inbox) as it opens, and the stored row comes
        // back to the form once more; the test edits the form after that
        waitFor("profile read") { (profile.viewModel as ProfileViewModel).inbox.value != null }
        // The short real sleep and the idle let the stored row's late write to the form happen
        // before the test edits it.
        Thread.sleep(200); idle()
        return profile
    }

    @Test
    fun contactSavesPhoneTelegramWhatsappAndShowPhone() {
        val phone = newPhone()
        logIn(phone)
        val profile = openContact()
        profile.type(R.id.et_telegram, "new_shop")
        profile.type(R.id.et_whatsapp, "+996 700 11 22 33")
        (profile.view(R.id.sw_show_phone) as Switch).isChecked = true
        profile.tap(R.id.btn_save)
        // The saved Telegram name gains a leading "@"; the WhatsApp number is saved without
        // spaces; the switch sets isCallable; the phone stays the one used to sign in.
        waitFor("contact saved") { runBlocking { api.getProfile() }.contact?.telegram == "@new_shop" }
        val contact = runBlocking { api.getProfile() }.contact!!
        assertEquals("+996700112233", contact.whatsapp)
        assertTrue(contact.isCallable)
        assertEquals(phone, contact.phone)
        // After saving, the contact screen goes away, either by finishing the activity or by
        // leaving the fragment stack.
        waitFor("back from the contact") { profile.isFinishing || profile.supportFragmentManager.fragments.none { it is ContactFragment } }
    }

    @Test
    fun theShowPhoneSwitchRefusesWithoutAPhoneOrAnotherWayOfContact() {
        logIn(newPhone())
        val profile = openContact()
        val switch = profile.view(R.id.sw_show_phone) as Switch
        switch.isChecked = true
        idle()
        // Turning the phone on with the signed-in phone filled in raises no dialog.
        assertNull(latestDialog())
        // hiding the phone needs a Telegram name starting with "@" or a valid WhatsApp number
        profile.type(R.id.et_telegram, "shop")
        profile.type(R.id.et_whatsapp, "")
        switch.isChecked = false
        idle()
        var dialog = latestDialog() as AlertDialog
        assertEquals(profile.getString(R.string.error_input_messanger_for_hide_call), dialog.message())
        dialog.dismiss(); idle()
        // After the refusal, the switch is put back on.
        assertTrue(switch.isChecked)

        profile.type(R.id.et_telegram, "@shop")
        switch.isChecked = false
        idle()
        assertFalse(switch.isChecked)

        // showing it needs a valid phone
        profile.type(R.id.et_phone, "+996 70")
        switch.isChecked = true
        idle()
        dialog = latestDialog() as AlertDialog
        assertEquals(profile.getString(R.string.error_input_correct_call_number), dialog.message())
        dialog.dismiss(); idle()
        // A too-short phone is refused, and the switch goes back off.
        assertFalse(switch.isChecked)
    }

    @Test
    fun deleteAsksTheServerCountsDownThenDeletesWithTheTokenAndLogsOut() {
        logIn(newPhone())
        val profile = openProfile(ProfileEvents.OnSettingsShow.INSTANCE)
        profile.screen<ProfileSettingsFragment>()
        // The delete menu item opens the delete screen.
        shadowOf(profile).clickMenuItem(R.id.delete_profile)
        val screen = profile.screen<DeleteProfileFragment>()
        val button = profile.view(R.id.btn_delete) as Button
        profile.tap(R.id.btn_delete)
        // Tapping delete first fetches a delete response from the server; its ttlAsMs sets the
        // countdown.
        waitFor("delete token") { screen.deleteResponse != null }
        val ttl = screen.deleteResponse!!.ttlAsMs

        // the first half of the lifetime counts down with the button disabled
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        assertFalse(button.isEnabled)
        assertTrue(button.text.toString().startsWith("Удаление доступно через"))
        // After 1000 ms plus half the lifetime the button is enabled: for a 10000 ms lifetime,
        // 1000 ms in it still counts down and at 6000 ms it is active.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ttl / 2))
        assertTrue(button.isEnabled)
        assertEquals("УДАЛИТЬ ПРОФИЛЬ НАВСЕГДА!", button.text.toString())

        // The second tap deletes the profile, clears the token and the local profile, and starts
        // the launch screen.
        button.performClick()
        val repository = get<UserProfileRepository>()
        waitFor("deleted and signed out") { repository.prefs.token.isEmpty() }
        assertEquals(LaunchActivity::class.java.name, nextStartedOf(LaunchActivity::class.java).component!!.className)
        assertNull(runBlocking { repository.db.profileDao.getProfile() })
    }
}
