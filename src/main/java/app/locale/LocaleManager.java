/*
 * Holds the shared locale state: the store with the saved locale, the updater that applies
 * locales, and currentLocale. currentLocale starts as the process default locale. The appliers
 * read these fields and update currentLocale.
 */
package app.locale;

import android.annotation.SuppressLint;

import runtime.Intrinsics;

import java.util.Locale;

import storage.DefaultLocaleStore;
import storage.LocaleStore;

public final class LocaleManager {
    public static final Companion Companion = new Companion();
    @SuppressLint("ConstantLocale")
    public static final Locale defaultLocale;
    public static LocaleManager instance;
    public final LocaleUpdater updater;
    public final LocaleStore preferences;
    public Locale currentLocale;

    public LocaleManager(DefaultLocaleStore store, LocaleUpdater localeUpdater) {
        this.preferences = store;
        this.updater = localeUpdater;
        this.currentLocale = defaultLocale;
    }

    public static final class Companion {
    }

    static {
        Locale locale = Locale.getDefault();
        Intrinsics.checkValue("Locale.getDefault()", locale);
        defaultLocale = locale;
    }
}
