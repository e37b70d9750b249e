/*
 * Walks through AuthActivity's sign-in steps using its real views. signIn types a phone or e-mail,
 * waits for AuthCodeFragment, then types the server's code or a given one. An unknown login
 * reaches CreateAccountFragment with a token already saved. There an avatar is picked, cropped
 * square by UCrop and saved with a name, while a known login starts MainActivity. Further tests
 * cover the e-mail input type, a wrong code, malformed input, and the Kyrgyz restart with the
 * agreement link. waitFor bounds every wait and fails on timeout, and TestServer.reset clears
 * state after each test.
 */
package kg.eltavel.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.authinput.AuthCodeFragment
import app.authinput.CreateAccountFragment
import app.network.repositories.AuthRepository
import com.google.android.material.textfield.TextInputLayout
import com.yalantis.ucrop.UCropActivity
import crop.UCropOptionsBuilder
import kg.eltavel.app.R
import kg.eltavel.app.TestServer
import kg.eltavel.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    private val server = TestServer.server
    /**
     * Reassigned by open and by the language test after the restart, so the helpers read the
     * current screen.
     */
    private lateinit var activity: AuthActivity

    @After
    fun tearDown() = TestServer.reset()

    private fun auth() = GlobalContext.get().get<AuthRepository>()

    private fun open() {
        activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Up to 250 rounds of idle plus a 20 ms sleep, about five seconds, then it fails with "timed
     * out". The condition is checked right after each idle, so one that is already true returns in
     * the first round.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * The manager's last fragment is taken as the current sign-in step.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.fragments.last()

    /**
     * Pops the latest started intent from the application shadow, or null when none is queued;
     * each call consumes one entry.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Requests the code for [login] and types [code] (the one the server sent when null). */
    private fun signIn(login: String, code: String? = null) {
        type(R.id.et_input, login)
        tap(R.id.btn_action)
        waitFor { screen() is AuthCodeFragment }
        type(R.id.et_input, code ?: server.lastCode(login))
        tap(R.id.btn_action)
    }

    @Test
    fun aNewUserSignsInByPhoneAndSavesTheAccountWithANameAndACroppedAvatar() {
        open()
        signIn("+996 555777111")
        waitFor { screen() is CreateAccountFragment }
        // The token is stored once the code is accepted, before the profile is saved. btn_action
        // stays disabled while the name is empty.
        assertTrue(auth().preferences.token.isNotEmpty())
        assertFalse(activity.findViewById<View>(R.id.btn_action).isEnabled)

        tap(R.id.iv_icon)
        val pick = started()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val source = File(activity.cacheDir, "picked.png")
        // An 800x600 PNG is written, so the picked image is not already square.
        source.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(source)))
        val crop = started()!!
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        // Both ratio extras must be 1.0, a square crop. The 0f default would fail the check if an
        // extra were missing.
        assertEquals(1.0f, crop.getFloatExtra(UCropOptionsBuilder.EXTRA_ASPECT_RATIO_X, 0f))
        assertEquals(1.0f, crop.getFloatExtra(UCropOptionsBuilder.EXTRA_ASPECT_RATIO_Y, 0f))
        // the crop screen writes the square into the fragment's temp file (the result itself is
        // not handed back: ImageView.setImageURI needs Robolectric's native graphics)
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        // Building the crop screen from its intent must end with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        // imageFile holds a File; a length above 0 shows the crop screen wrote into it.
        assertTrue(((screen() as CreateAccountFragment).imageFile.value as File).length() > 0)

        type(R.id.et_name, "Асан")
        tap(R.id.btn_action)
        var main: Intent? = null
        // also stores the popped intent in main, because started() consumes it and cannot be
        // called again for the assertion.
        waitFor { started()?.also { main = it } != null }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        val profile = runBlocking { auth().userApi.getProfile() }
        assertEquals("Асан", profile.name)
        // The server's profile must hold both the typed name and an uploaded image.
        assertTrue(profile.image != null)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSecondCroppedAvatarReplacesTheFirst() {
        open()
        signIn("+996 555777333")
        waitFor { screen() is CreateAccountFragment }
        val account = screen() as CreateAccountFragment
        val file = account.imageFile.value as File
        val icon = activity.findViewById<ImageView>(R.id.iv_icon)
        // Each round overwrites the same file. The icon's first pixel must match the new colour,
        // so a second result replaces the first image.
        for (color in listOf(Color.RED, Color.BLUE)) {
            val square = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { square.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The fragment's onActivityResult is called directly with request code 69 and UCrop's
            // OutputUri extra, skipping the crop screen.
            account.onActivityResult(69, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(file)))
            assertEquals(color, (icon.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        }
    }

    @Test
    fun aNewUserSignsInByEmailToCreateTheAccountWithTheEmailFilledIn() {
        open()
        tap(R.id.btn_switch_type)
        val input = activity.findViewById<EditText>(R.id.et_input).inputType
        // TYPE_MASK_CLASS keeps only the input class, so variation flags do not affect the
        // comparison.
        assertEquals(InputType.TYPE_CLASS_TEXT, input and InputType.TYPE_MASK_CLASS)
        signIn("bolot@mail.kg")
        waitFor { screen() is CreateAccountFragment }
        assertEquals("bolot@mail.kg", activity.findViewById<EditText>(R.id.et_email).text.toString())
        // After signing in by e-mail, the preferences must record that SMS mode is off.
        assertFalse(auth().preferences.smsMode)
    }

    @Test
    fun aKnownUserGoesToTheMainScreen() {
        open()
        signIn("+996 555100200")
        var main: Intent? = null
        waitFor { started()?.also { main = it } != null }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertTrue(auth().preferences.token.isNotEmpty())
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStoresNoToken() {
        open()
        val wrong = "+996 555777222"
        type(R.id.et_input, wrong)
        tap(R.id.btn_action)
        waitFor { screen() is AuthCodeFragment }
        // Chooses a code that cannot match the issued one: "000000", or "111111" when "000000" was
        // issued.
        type(R.id.et_input, if (server.lastCode(wrong) == "000000") "111111" else "000000")
        tap(R.id.btn_action)
        val input = activity.findViewById<TextInputLayout>(R.id.til_input)
        waitFor { input.error != null }
        assertTrue(screen() is AuthCodeFragment)
        // A rejected code leaves the token as an empty string.
        assertEquals("", auth().preferences.token)
    }

    @Test
    fun anInvalidPhoneOrEmailSendsNothing() {
        open()
        // The phone is one digit short here, and the e-mail below has no dot in its domain. In
        // both cases the button stays disabled and a tap must send nothing.
        type(R.id.et_input, "+996 55577733")
        assertFalse(activity.findViewById<View>(R.id.btn_action).isEnabled)
        tap(R.id.btn_action)
        tap(R.id.btn_switch_type)
        type(R.id.et_input, "bolot@mail")
        assertFalse(activity.findViewById<View>(R.id.btn_action).isEnabled)
        tap(R.id.btn_action)
        // A real sleep plus an idle gives any request started by the taps time to reach the server
        // before checking that no code was issued.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(server.lastCode("+996 55577733"))
        assertNull(server.lastCode("bolot@mail"))
        assertTrue(screen() !is AuthCodeFragment)
    }

    @Test
    fun theLanguageSwitchRestartsInKyrgyzAndTheAgreementOpensItsPage() {
        open()
        tap(R.id.tv_top_action)
        // The language tap starts a new AuthActivity intent and finishes the current one; building
        // from that intent plays the restart.
        val restart = started()!!
        assertTrue(activity.isFinishing)
        activity = Robolectric.buildActivity(AuthActivity::class.java, restart).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("E-mail менен кирүү", activity.findViewById<android.widget.TextView>(R.id.btn_switch_type).text.toString())
        // The locale choice "ky" is saved in the preferences.
        assertEquals("ky", auth().preferences.locale)

        type(R.id.et_input, "+996 555777444")
        // Tapping the agreement text must start ACTION_VIEW for the offers page.
        tap(R.id.tv_user_agreement)
        val link = started()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://marketplace.example/pages/offers.html", link.dataString)
    }
}
