package preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings in one SharedPreferences file. Java callers reach a property through its
 * delegate and its entry in [delegatedProperties].
 */
class AppPreferences(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("eltavel.prefs", Context.MODE_PRIVATE)

    /**
     * The auth token is stored under "token". The push token is stored under "pushToken" through
     * tokenDelegate, so these delegate names do not match their properties.
     */
    @JvmField val authTokenDelegate = Preference(prefs, "token", "")
    @JvmField val emailDelegate = Preference(prefs, "email", "")
    @JvmField val phoneDelegate = Preference(prefs, "phone", "")
    @JvmField val userIdDelegate = Preference(prefs, "userId", "")
    /**
     * Russian until the user chooses another language.
     */
    @JvmField val localeDelegate = Preference(prefs, "locale", "ru")
    /** The push (FCM) token, sent with each login. */
    @JvmField val tokenDelegate = Preference(prefs, "pushToken", "")
    @JvmField val smsModeDelegate = Preference(prefs, "smsMode", true)
    @JvmField val darkThemeDelegate = Preference(prefs, "darkTheme", false)
    @JvmField val locationIdDelegate = Preference(prefs, "locationId", "")
    @JvmField val storedTextDelegate = Preference(prefs, "storedText", "")

    var token: String by authTokenDelegate
    var email: String by emailDelegate
    var phone: String by phoneDelegate
    var userId: String by userIdDelegate
    var locale: String by localeDelegate
    var pushToken: String by tokenDelegate
    var smsMode: Boolean by smsModeDelegate
    var darkTheme: Boolean by darkThemeDelegate
    var locationId: String by locationIdDelegate
    var storedText: String by storedTextDelegate

    /** Forgets the signed-in user; the language, theme and push token stay. */
    fun clearAuth() {
        // Removes only these four keys. A new account key has to be added here to be forgotten on
        // sign-out.
        prefs.edit().remove("token").remove("email").remove("phone").remove("userId").apply()
    }

    /** A String or Boolean value stored under [key]. */
    class Preference<T>(
        private val prefs: SharedPreferences,
        private val key: String,
        private val default: T
    ) : ReadWriteProperty<Any?, T> {

        /**
         * The default's type picks the getter, so the default must be a non-null Boolean or
         * String. Any other type fails the String cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
            is Boolean -> prefs.getBoolean(key, default) as T
            else -> (prefs.getString(key, default as String) ?: default) as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = prefs.edit()
            // Any value that is not a Boolean is cast to String. apply writes to disk later, but
            // reads see the new value at once.
            if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, value as String)
            editor.apply()
        }
    }

    companion object {
        /** The properties in the order the app's Java code indexes them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            AppPreferences::token, AppPreferences::email, AppPreferences::phone,
            AppPreferences::userId, AppPreferences::locale, AppPreferences::pushToken,
            AppPreferences::smsMode, AppPreferences::darkTheme, AppPreferences::locationId,
            AppPreferences::storedText
        )
    }
}
