package storage;

import java.util.Locale;

/**
 * Stand-in for the unserved Lingver library's locale store, as the app's copies in app/locale
 * call it: the chosen locale, and whether the system's locale is followed instead.
 */
public interface LocaleStore {
    Locale getLocale();

    void saveLocale(Locale locale);

    boolean followsSystemLocale();
}
