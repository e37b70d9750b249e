package locale;

import android.content.SharedPreferences;

/**
 * Holds the "locale.prefs" file that keeps the chosen language under
 * "Locale.Helper.Selected.Language". The application sets it before any screen starts.
 */
public final class LocaleHelper {
    /**
     * Null until the application assigns it, so nothing may read it before then.
     */
    public static SharedPreferences localePreferences;

    private LocaleHelper() {
    }
}
