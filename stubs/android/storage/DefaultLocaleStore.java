package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Stand-in for the unserved Lingver library's default store: keeps the chosen language tag in a
 * SharedPreferences file, with the given locale until one is saved. The system locale is followed
 * only while nothing has been saved and no default was given.
 */
public final class DefaultLocaleStore implements LocaleStore {
    private static final String LANGUAGE = "language";

    private final SharedPreferences prefs;
    private final Locale defaultLocale;

    public DefaultLocaleStore(Context context, Locale defaultLocale) {
        this.prefs = context.getSharedPreferences("locale.store", Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    @Override
    public Locale getLocale() {
        String tag = prefs.getString(LANGUAGE, null);
        return tag != null ? Locale.forLanguageTag(tag) : defaultLocale;
    }

    @Override
    public void saveLocale(Locale locale) {
        prefs.edit().putString(LANGUAGE, locale.toLanguageTag()).apply();
    }

    @Override
    public boolean followsSystemLocale() {
        // Derived here; Lingver's store saves this flag as its own setting.
        return defaultLocale == null && !prefs.contains(LANGUAGE);
    }
}
