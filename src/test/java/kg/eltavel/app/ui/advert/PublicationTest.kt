/*
 * Drives the create and edit advert screens through their views and checks the result on the
 * server through AdvertApi. logIn signs the seller in and stores the base filter in TempStorage.
 * The forms are then filled by clicks and text, and pickers and the image chooser are answered by
 * handing results to the activity's shadow, as a started screen would. settle polls the main
 * looper for up to five seconds of real time, so work that completes off the main looper has time
 * to land. The tests cover a full submission with two photos and a remembered location, and
 * validation of incomplete forms. They also cover an out-of-range price, a RAM choice kept across
 * models, and editing, photo removal and activation of an existing advert.
 */
package kg.eltavel.app.ui.advert

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.network.repositories.AuthRepository
import app.network.repositories.MainRepo
import app.remote.AdvertApi
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.data.Advert
import kg.eltavel.app.data.AdvertPublicationEvents
import kg.eltavel.app.data.NameId
import kg.eltavel.app.data.TempStorage
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity
import kg.eltavel.app.ui.work_with_adv.editing.EditingAdvertActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Creating and editing an advert through the publication form, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublicationTest {

    private val server = TestServer.server

    @After
    fun tearDown() = TestServer.reset()

    /**
     * Resolved from Koin on every access, so it always uses the current context's instance.
     */
    private val api get() = GlobalContext.get().get<AdvertApi>()

    /** Logs the seeded seller in and loads the home screen's filter data, as the feed does first. */
    private fun logIn() = runBlocking {
        val koin = GlobalContext.get()
        val auth = koin.get<AuthRepository>()
        auth.getOtpOnPhone("+996555100200")
        auth.getTokenByPhone("+996555100200", server.lastCode("+996555100200"))
        // Set before any form opens, so the form finds the filter already loaded. await runs
        // inside runBlocking, so the value is in place when logIn returns.
        koin.get<TempStorage>().baseFilter = koin.get<MainRepo>().getBaseFilter().await()
    }

    /**
     * Advances the main looper 50 ms of simulated time per round, sleeping 20 ms of real time
     * between rounds. It stops once until() is true or 5000 ms of wall time pass. A timeout
     * returns silently, so callers assert afterwards. With the default predicate it always runs
     * the full five seconds.
     */
    private fun settle(until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Taps [view] and answers the picker it opens with its item named [name]. */
    private fun pick(activity: Activity, view: View, name: String) {
        view.performClick()
        // The picker start may only be recorded after posted work runs, so the test waits for it
        // before popping it.
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // ITEMS holds NameId entries. first throws when no entry has the given name, failing the
        // test at that picker.
        val item = started.intent.getParcelableArrayExtra("ITEMS")!!.first { (it as NameId).name == name }
        // Replays the result against the intent that started the picker, with the chosen NameId
        // under ITEM.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("ITEM", item))
        settle()
    }

    /** Taps the form's add-photo tile and answers the image picker with a new file. */
    private fun addPhoto(activity: Activity, name: String) {
        // A 64-byte file that is not a real image; it only gives the chooser result a non-empty
        // file to point at.
        val file = File(activity.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val photos = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_photos)
        // The add-photo tile is taken as the list's last child, so the helper works however many
        // photos are already shown.
        photos.getChildAt(photos.childCount - 1).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The tile must start an ACTION_GET_CONTENT chooser; the file URI is returned as that
        // result's data.
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /**
     * Null when no dialog has been shown or it has no message view.
     */
    private fun dialogMessage() =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Logs in and opens an empty create-advert form. */
    private fun openForm(): CreatingAdvertActivity {
        logIn()
        val activity = Robolectric.buildActivity(CreatingAdvertActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Chooses a used phone of the first brand tile, so its models can be picked. */
    private fun chooseUsedApple(activity: CreatingAdvertActivity) {
        // btnRight of the segment selects used, and the first brand tile is clicked. Waiting until
        // products are non-empty means the model list is loaded before any picker opens.
        activity.binding.segmentState.binding.btnRight.performClick()
        (activity.binding.brandGroup.getChildAt(0) as views.BrandRoundView).binding.cvRoot.performClick()
        settle { activity.viewModel.getProducts().isNotEmpty() }
    }

    /** Fills every field of a used iPhone 11 with two photos. */
    private fun fillForm(activity: CreatingAdvertActivity) {
        val form = activity.binding
        chooseUsedApple(activity)
        // The model is picked before its variants; the RAM test below shows the offered variants
        // follow the chosen model.
        pick(activity, form.productSpinner, "iPhone 11")
        pick(activity, form.colorSpinner, "Черный")
        pick(activity, form.storageSpinner, "128 GB")
        pick(activity, form.ramSpinner, "4 GB")
        pick(activity, form.locationSpinner, "Ош")
        pick(activity, form.conditionSpinner, "Хорошее")
        form.etDescription.setText("Как новый")
        form.etPrice.setText("30000")
        addPhoto(activity, "one.jpg")
        addPhoto(activity, "two.jpg")
        // setText reaches the view model asynchronously, so waiting for price 30000 confirms the
        // last edit has arrived.
        settle { activity.viewModel.advert.price == 30000 }
    }

    @Test
    fun aCompleteFormWithTwoPhotosIsStoredWithBothImages() {
        val activity = openForm()
        val form = activity.binding
        fillForm(activity)

        form.btnSubmit.performClick()
        // After the creation event, its advertId is used to fetch the stored advert from the
        // server.
        settle { activity.viewModel.events.value is AdvertPublicationEvents.OnAdvertCreated }
        assertEquals(activity.getString(R.string.message_adv_success_created), dialogMessage())
        val id = (activity.viewModel.events.value as AdvertPublicationEvents.OnAdvertCreated).advertId
        val stored = runBlocking { api.getAdvert(id) }
        // The expected values are the server ids for the names picked in fillForm, e.g. the
        // location picked as "Ош" is stored as location-osh.
        assertEquals(listOf("product-iphone-11", "color-black", 30000, "Как новый", "location-osh"),
            listOf(stored.product.id, stored.color?.id, stored.price, stored.description, stored.location.id))
        // Both photos added in fillForm must be uploaded with the advert.
        assertEquals(2, stored.images.size)
        // button1 is the dialog's positive button; pressing it must finish the create screen.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)

        // The location is remembered for the next advert.
        val next = Robolectric.buildActivity(CreatingAdvertActivity::class.java).setup().get()
        // A second form fills in locationId from the advert just created, even though the first
        // activity has finished.
        settle { next.viewModel.advert.locationId.isNotEmpty() }
        assertEquals("location-osh", next.viewModel.advert.locationId)
    }

    @Test
    fun anIncompleteFormSendsNothing() {
        val activity = openForm()
        // Only the price is filled in, so submission must stop at validation with the
        // invalid-advert message.
        activity.binding.etPrice.setText("30000")
        settle { activity.viewModel.advert.price == 30000 }
        activity.binding.btnSubmit.performClick()
        settle()
        assertEquals(activity.getString(R.string.publish_invalid_advert), dialogMessage())
        // as? also gives null for any other event type, so this fails only when a creation event
        // exists.
        assertNull(activity.viewModel.events.value as? AdvertPublicationEvents.OnAdvertCreated)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theMissingFieldsMessageGoesOnceTheFormIsComplete() {
        val activity = openForm()
        activity.binding.btnSubmit.performClick()
        settle()
        // Submitting an empty form shows tvInvalidAdvError. Completing the form hides it again
        // without a second submit.
        assertEquals(View.VISIBLE, activity.binding.tvInvalidAdvError.visibility)
        fillForm(activity)
        assertEquals(View.GONE, activity.binding.tvInvalidAdvError.visibility)
    }

    @Test
    fun aPriceBeyondIntRangeCountsAsNoPrice() {
        val activity = openForm()
        activity.binding.etPrice.setText("30000")
        settle { activity.viewModel.advert.price == 30000 }
        // 99999999999 exceeds Int.MAX_VALUE (2147483647), so the text yields no Int and the price
        // becomes 0 instead of keeping 30000.
        activity.binding.etPrice.setText("99999999999")
        settle { activity.viewModel.advert.price == 0 }
        assertEquals(0, activity.viewModel.advert.price)
    }

    @Test
    fun anotherModelKeepsTheChosenRamItAlsoOffers() {
        val activity = openForm()
        chooseUsedApple(activity)
        pick(activity, activity.binding.productSpinner, "iPhone 11")
        pick(activity, activity.binding.ramSpinner, "4 GB")
        pick(activity, activity.binding.productSpinner, "iPhone 13")
        // The RAM variant var-ram-4 chosen for iPhone 11 stays after switching to iPhone 13, and
        // it is the only id because no other variant was picked.
        assertEquals(listOf("var-ram-4"), activity.viewModel.advert.specVariantIds)
    }

    private fun openEditor(id: String): EditingAdvertActivity {
        // The advert fetched from the server is handed to EditingAdvertActivity as its ITEM extra.
        val advert: Advert = runBlocking { api.getAdvert(id) }
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditingAdvertActivity::class.java)
            .putExtra("ITEM", advert)
        return Robolectric.buildActivity(EditingAdvertActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun editingThePriceAndRemovingAPhotoChangeTheServersAdvert() {
        logIn()
        val before = runBlocking { api.getAdvert("advert-0001") }
        val activity = openEditor("advert-0001")
        val photos = activity.binding.rvPhotos
        // Clicking the first photo tile removes that photo; the check below expects only the first
        // image to be gone on the server.
        photos.getChildAt(0).performClick()
        activity.binding.etPrice.setText("51000")
        // The save button is awaited until enabled before clicking, so the new price has reached
        // the form first.
        settle { activity.binding.btnSave.isEnabled }
        activity.binding.btnSave.performClick()
        settle { activity.viewModel.events.value is AdvertPublicationEvents.OnAdvertEdited }

        val after = runBlocking { api.getAdvert("advert-0001") }
        assertEquals(51000, after.price)
        // Ids are compared in order: the images before the edit, minus the first, must equal those
        // after.
        assertEquals(before.images.drop(1).map { it.id }, after.images.map { it.id })
    }

    @Test
    fun theEditorLocksTheNewUsedSwitch() {
        logIn()
        // An existing advert's new/used choice cannot be changed in the editor.
        assertFalse(openEditor("advert-0001").binding.segmentState.isEnabled)
    }

    @Test
    fun deactivateThenActivateFlipsThePublicationStatus() {
        logIn()
        assertTrue(runBlocking { api.getAdvert("advert-0001") }.isActive)
        // A new editor is opened for each toggle so it loads the current status from the server;
        // each button press flips it.
        openEditor("advert-0001").binding.btnActivate.performClick()
        // The predicate queries the server on every settle round, so it returns once the change is
        // stored.
        settle { !runBlocking { api.getAdvert("advert-0001") }.isActive }
        assertFalse(runBlocking { api.getAdvert("advert-0001") }.isActive)
        openEditor("advert-0001").binding.btnActivate.performClick()
        settle { runBlocking { api.getAdvert("advert-0001") }.isActive }
        assertTrue(runBlocking { api.getAdvert("advert-0001") }.isActive)
    }
}
