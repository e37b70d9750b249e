/*
 * Starts the application. It points LocaleHelper at its preferences, requests the Play language
 * splits for Russian and Kyrgyz when they are missing, and turns the saved language into a default
 * locale. It builds the single LocaleManager and hooks it into activity and configuration
 * callbacks, then applies the starting locale. After that it reads the dark-theme preference,
 * applies the theme, and initializes the activity tracker, Fresco, Koin and Yandex Metrica, in
 * that order.
 */
package kg.eltavel.app.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import locale.LocaleHelper;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;

import org.koin.core.context.DefaultContextExtKt;

import preferences.AppPreferences;

import app.locale.ActivityLocaleApplier;
import app.locale.ConfigurationLocaleApplier;
import app.locale.LocaleActivityCallbacks;
import app.locale.LocaleConfigurationCallbacks;
import app.locale.LocaleManager;
import app.locale.LocaleUpdater;
import app.startup.ActivityObserver;
import app.startup.KoinStartup;

import extensions.LiveDataExtensions;

import storage.DefaultLocaleStore;

public final class EltavelApplication extends Application {
    public boolean darkTheme;
    public final ActivityObserver activityTracker = new ActivityObserver();

    @Override
    public final void onCreate() {
        super.onCreate();

        final SharedPreferences sharedPreferences = getSharedPreferences(
                "locale.prefs",
                Context.MODE_PRIVATE
        );
        // This must be set before the LocaleHelper reads further down in this method.
        LocaleHelper.localePreferences = sharedPreferences;

        final Context applicationContext = getApplicationContext().getApplicationContext();

        // Example: if only ru is installed, missingLanguages becomes {ky} and a single request
        // installs that language. If both are installed, nothing is requested.
        final SplitInstallManager manager = SplitInstallManagerFactory.create(applicationContext);
        final Set<String> intendedLanguages = SetsKt.setOf("ru", "ky");
        final Set<String> installedLanguages = manager.getInstalledLanguages();
        final LinkedHashSet<String> missingLanguages = new LinkedHashSet<>(intendedLanguages);
        missingLanguages.removeAll(installedLanguages);
        if (!missingLanguages.isEmpty()) {
            final SplitInstallRequest.Builder requestBuilder = SplitInstallRequest.newBuilder();
            for (final String language : missingLanguages) {
                requestBuilder.addLanguage(Locale.forLanguageTag(language));
            }
            manager.startInstall(requestBuilder.build());
        }

        // The same key is read twice. The first read, which defaults to ru, becomes the default
        // for the second. A null at either step falls back to ru, so with nothing saved, both
        // reads give ru.
        final SharedPreferences prefs = LocaleHelper.localePreferences;
        final String savedLanguageCode = prefs.getString("Locale.Helper.Selected.Language", "ru");
        final String defaultLanguageCode;
        if (savedLanguageCode != null) {
            defaultLanguageCode = savedLanguageCode;
        } else {
            defaultLanguageCode = "ru";
        }
        final SharedPreferences storedPrefs = LocaleHelper.localePreferences;
        final String selectedLanguageCode = storedPrefs.getString("Locale.Helper.Selected.Language", defaultLanguageCode);
        final String languageCode;
        if (selectedLanguageCode != null) {
            languageCode = selectedLanguageCode;
        } else {
            languageCode = "ru";
        }

        // The code is used as the language only; for example, "ky" gives a locale with no country.
        final Locale defaultLocale = new Locale(languageCode);
        final DefaultLocaleStore localeStore = new DefaultLocaleStore(this, defaultLocale);

        // instance is assigned further down, after the callbacks are registered, so a second
        // initialization throws here before it can register the callbacks twice.
        if (LocaleManager.instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        final LocaleManager localeManager = new LocaleManager(
                localeStore,
                new LocaleUpdater()
        );
        registerActivityLifecycleCallbacks(new LocaleActivityCallbacks(
                new ActivityLocaleApplier(localeManager)
        ));
        registerComponentCallbacks(new LocaleConfigurationCallbacks(
                new ConfigurationLocaleApplier(localeManager, this)
        ));

        // When the store follows the system locale, the manager's current locale is used;
        // otherwise the stored one is. The result is saved back and applied to this Application,
        // and also to the application context when that is a different object.
        final Locale initialLocale = localeStore.followsSystemLocale()
                ? localeManager.currentLocale
                : localeStore.getLocale();
        localeStore.saveLocale(initialLocale);
        LocaleUpdater.apply(this, initialLocale);
        final Context appContext = getApplicationContext();
        if (appContext != this) {
            LocaleUpdater.apply(appContext, initialLocale);
        }

        LocaleManager.instance = localeManager;

        final AppPreferences preferences = new AppPreferences(this);
        // Index 7 must match darkThemeDelegate's position in delegatedProperties. A null
        // Boolean would throw when unboxed.
        this.darkTheme = (Boolean) preferences.darkThemeDelegate.getValue(
                preferences,
                AppPreferences.delegatedProperties[7]
        );

        LiveDataExtensions.applyTheme(this);

        registerActivityLifecycleCallbacks(activityTracker);

        // Fresco falls back to the system's native loader when its own native code fails.
        Fresco.initialize(this);

        DefaultContextExtKt.startKoin(new KoinStartup(this));

        YandexMetricaConfig yandexMetricaConfig = YandexMetricaConfig
                .newConfigBuilder("YANDEX_METRICA_API_KEY")
                .build();
        YandexMetrica.activate(getApplicationContext(), yandexMetricaConfig);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
