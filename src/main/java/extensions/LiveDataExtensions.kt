package extensions

import android.content.Context
import android.view.View
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kg.eltavel.app.R
import dialogs.showErrorDialog
import kg.eltavel.app.app.EltavelApplication

/**
 * The app's small helpers for screens and the application.
 */
object LiveDataExtensions {

    /** Applies the application's dark-theme flag to every screen. */
    @JvmStatic
    fun applyTheme(app: EltavelApplication) {
        // AppCompat applies the default mode to every activity and recreates those already created
        // when the mode changes.
        AppCompatDelegate.setDefaultNightMode(
            if (app.darkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /**
     * Shows [fragment] in the screen's fragment container (fl_container) in place of the one
     * there, on the back stack, so back returns to the previous one. [defaults] is the compiled
     * default-arguments mask the callers pass; it is not used.
     */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        // replace removes whatever fragment fl_container holds. The back-stack entry is named
        // after the fragment's class, so two of one class share a name.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /** The name AuthActivity uses for [showFragment], for its first fragment. */
    @JvmStatic
    fun setFragment(activity: FragmentActivity, fragment: Fragment, defaults: Int) =
        showFragment(activity, fragment, defaults)

    /**
     * Runs [block] with each non-null value [liveData] takes while [owner] is started
     * (LiveData.observe); a Room row not stored yet (null) is skipped.
     */
    @JvmStatic
    fun <T> observe(liveData: androidx.lifecycle.LiveData<T>, owner: androidx.lifecycle.LifecycleOwner, block: Function1<T, *>) =
        liveData.observe(owner) { if (it != null) block(it) }

    /** Koin's view model for [fragment] in the store [ownerProvider] gives (y2.a_2.q). */
    @JvmStatic
    fun <T : androidx.lifecycle.ViewModel> resolveViewModel(fragment: Fragment, ownerProvider: Function0<*>, clazz: kotlin.reflect.KClass<T>): T =
        y2.a_2.q(fragment, ownerProvider, clazz)

    /** Asks [message] in a dialog; [onConfirm] runs only on the positive (OK) button. */
    @JvmStatic
    fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Any?) {
        // onConfirm's return value is ignored. Cancel, back or an outside tap close the dialog
        // without calling it.
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Shows the string resource [message] in a short toast. */
    @JvmStatic
    fun showToast(context: Context, message: Int) =
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()

    /** Takes the view out of the layout (GONE). */
    @JvmStatic
    fun hide(view: View) = view.hide()

    /** Shows the string resource [message] in a dialog with an OK button. */
    @JvmStatic
    fun showMessage(context: Context, message: Int) =
        dialogs.showErrorDialog(context, context.getString(message)) {}

    /** Shows the string resource [message] in a dialog; [onDismiss] runs when it closes. */
    @JvmStatic
    fun showActivityMessage(context: Context, message: Int, onDismiss: () -> Unit) =
        showErrorDialog(context, context.getString(message), onDismiss)

    /** Hides the soft keyboard shown for [view]. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        // The service is looked up from the view's context, so any attached view of the window
        // will do.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // Flags 0 hides the keyboard however it was shown, not only when it was shown implicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /** [applyTheme] for callers holding the application as its platform type. */
    @JvmStatic
    fun applyTheme(app: Application) = applyTheme(app as EltavelApplication)

    /** Shows [message] in a dialog; [onDismiss] runs when it closes. */
    @JvmStatic
    fun showMessage(context: Context, message: String, onDismiss: () -> Unit) =
        showErrorDialog(context, message, onDismiss)

    /** The name ProfileActivity uses for [showFragment]. */
    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment, defaults: Int) =
        showFragment(activity, fragment, defaults)

    /** Shows [message] in a short toast. */
    @JvmStatic
    fun showToast(context: Context, message: String) =
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()

    /** Shows the string resource [message] in a short toast. */
    @JvmStatic
    fun showToastRes(context: Context, message: Int) = showToast(context, context.getString(message))

    /** Opens [url] in the browser (ACTION_VIEW). */
    @JvmStatic
    fun openUrl(context: Context, url: String) = context.startActivity(
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
    )

    /** [showMessage] with a style; every style is shown in the same dialog. */
    @JvmStatic
    fun showMessage(context: Context, message: Int, @Suppress("UNUSED_PARAMETER") style: messages.MessageStyle) =
        showMessage(context, message)
}
