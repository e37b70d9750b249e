package extensions

import androidx.appcompat.app.AppCompatDelegate
import kg.eltavel.app.app.EltavelApplication

/**
 * The app's small helpers for screens and the application.
 */
object LiveDataExtensions {

    /** Applies the application's dark-theme flag to every screen. */
    @JvmStatic
    fun applyTheme(app: EltavelApplication) {
        AppCompatDelegate.setDefaultNightMode(
            if (app.darkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
