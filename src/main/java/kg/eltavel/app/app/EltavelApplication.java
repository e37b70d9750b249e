package kg.eltavel.app.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import c8.b_2;
import c8.c;
import c8.h_2;
import c8.n_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import e4.LocaleHelper;

import f8.d_2;
import f8.k_2;

import g4.ImagePipelineFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import n6.u;

import o3.Fresco;

import preferences.AppPreferences;

import app.startup.ActivityObserver;
import app.startup.KoinStartup;

import v2.f_2;

import app.locale.g_2;

public final class EltavelApplication extends Application {
    public boolean isFeatureEnabled;
    public final ActivityObserver activityTracker = new ActivityObserver();

    @Override
    public final void onCreate() {
        super.onCreate();

        final SharedPreferences sharedPreferences = getSharedPreferences(
                "locale.prefs",
                Context.MODE_PRIVATE
        );
        // Must be assigned before the language lookups below, which read
        // LocaleHelper.localePreferences.
        LocaleHelper.localePreferences = sharedPreferences;

        final Context applicationContext = getApplicationContext().getApplicationContext();

        final n_2 component;
        // The component is created at most once, under the class lock, and later calls reuse the
        // stored instance.
        synchronized (c8.x_2.class) {
            if (c8.x_2.a == null) {
                final Context baseContext = applicationContext.getApplicationContext();
                // Prefers the application context of the application context and falls back when
                // that is null.
                final h_2 module = new h_2(baseContext != null ? baseContext : applicationContext);
                c8.x_2.a = new n_2(module);
            }
            component = c8.x_2.a;
        }
        final b_2 manager = (b_2) component.a.c_4();
        final Set<String> intendedLanguages = f_2.E(
                new String[] {"ru", "ky"}
        );
        final Set<String> installedLanguages = manager.b();
        final LinkedHashSet<String> missingLanguages = new LinkedHashSet<>(intendedLanguages);
        final Collection<?> alreadyInstalled = y2.a_2.g(installedLanguages, missingLanguages);
        missingLanguages.removeAll(alreadyInstalled);
        // An install request is made only for languages still left after removing the installed
        // ones. When nothing is left, no request is made.
        if (!missingLanguages.isEmpty()) {
            final c.a_2 requestBuilder = new c.a_2();
            for (final String language : missingLanguages) {
                requestBuilder.b.add(Locale.forLanguageTag(language));
            }
            final k_2 installTask = manager.a(new c(requestBuilder));
            final d1.c completionListener = new d1.c(14);
            final u mainExecutor = d_2.a;
            installTask.b.a(new f8.f_2(mainExecutor, completionListener));
            installTask.b();
        }

        final SharedPreferences prefs = LocaleHelper.localePreferences;
        // With no stored selection, both reads give "ru". The null branches only matter if
        // getString returns null.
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

        final Locale defaultLocale = new Locale(languageCode);
        final wa.b_2 localeStore = new wa.b_2(this, defaultLocale);

        // A second pass in the same process throws here. The manager is stored only at the end of
        // the locale block, so an exception before that leaves it unset.
        final boolean isNotInitialized = (va.b_2.e == null);
        if (!isNotInitialized) {
            throw new IllegalStateException("Already initialized".toString());
        }
        final va.b_2 localeManager = new va.b_2(
                localeStore,
                new g_2()
        );
        // Callbacks are dispatched in registration order, so these locale callbacks run before
        // activityTracker's.
        registerActivityLifecycleCallbacks(new va.e_2(
                new va.c(localeManager)
        ));
        registerComponentCallbacks(new va.f_2(
                new va.d_2(localeManager, this)
        ));

        final Locale initialLocale = localeStore.a()
                ? localeManager.a
                : localeStore.c();
        localeStore.b(initialLocale);
        {
            final Locale locale = initialLocale;
            g_2.a(this, locale);
            final Context appContext = getApplicationContext();
            // The locale is also applied to the application context, but only when that is a
            // different object from this.
            if (appContext != this) {
                g_2.a(appContext, locale);
            }
        }

        va.b_2.e = localeManager;

        final AppPreferences preferences = new AppPreferences(this);
        // Index 7 must match featureEnabledDelegate's position in delegatedProperties. A null
        // Boolean would throw when unboxed.
        final Boolean property = (Boolean) preferences.featureEnabledDelegate.getValue(
                preferences,
                AppPreferences.delegatedProperties[7]
        );
        this.isFeatureEnabled = property;

        y2.a_2.L(this);

        registerActivityLifecycleCallbacks(activityTracker);

        o4.b_2.b();
        // A repeated initialization does not throw. Only e4.n_2.I is called, and setup continues.
        if (Fresco.a) {
            e4.n_2.I(Fresco.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            Fresco.a = true;
        }
        c8.x_2.b = true;

        final boolean nativeCodeInitialized;
        // Checked under the class lock. Reflection failures, including exceptions thrown inside
        // init that arrive as InvocationTargetException, take the r4.a_2.a fallback.
        synchronized (r4.a_2.class) {
            nativeCodeInitialized = r4.a_2.a != null;
        }
        if (!nativeCodeInitialized) {
            o4.b_2.b();
            try {
                try {
                    // The native code initializer is invoked reflectively
                    NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    r4.a_2.a(new m4.x_2());
                }
            } finally {
                o4.b_2.b();
            }
        }

        final Context frescoContext = getApplicationContext();
        synchronized (ImagePipelineFactory.class) {
            o4.b_2.b();

            final g4.g_2.b_2 configBuilder = new g4.g_2.b_2(frescoContext);
            final g4.g_2 config = new g4.g_2(configBuilder);

            synchronized (ImagePipelineFactory.class) {
                // Even when a factory already exists, it is replaced below after the message.
                if (ImagePipelineFactory.t != null) {
                    e4.n_2.I(ImagePipelineFactory.class,
                            "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
                }
                ImagePipelineFactory.t = new ImagePipelineFactory(config);
            }

            o4.b_2.b();
        }

        o4.b_2.b();

        // Set only after the pipeline factory exists.
        SimpleDraweeView.h = new o3.e_2(frescoContext);

        o4.b_2.b();

        o4.b_2.b();

        {
            final KoinStartup koinStartup = new KoinStartup(this);

            final y2.a_2 globalContext = y2.a_2.s;
            // Under the lock, the application is registered with globalContext before koinStartup
            // configures it and before a() is called.
            synchronized (globalContext) {
                final oe.a_2 koinApplication = oe.a_2.a_3.a();
                globalContext.F(koinApplication);
                koinStartup.invoke(koinApplication);
                koinApplication.a();
            }
        }

        // activate has to run before enableActivityAutoTracking, which is given the Application
        // itself.
        YandexMetricaConfig yandexMetricaConfig = YandexMetricaConfig
                .newConfigBuilder("YANDEX_METRICA_API_KEY")
                .build();
        YandexMetrica.activate(getApplicationContext(), yandexMetricaConfig);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
