/*
 * Reacts to a configuration change for the application. It stores the configuration's locale in
 * $manager.currentLocale. Then, depending on followsSystemLocale, it either saves and adopts that
 * system locale or applies the saved one again. Either way the chosen locale is applied to the
 * application and, when it is a different object, to its application context.
 */
package app.locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import java.util.Locale;

import kotlin.Unit;

public final class ConfigurationLocaleApplier extends KotlinLambda implements Function1 {
    public final Application $application;
    public final LocaleManager $manager;

    public ConfigurationLocaleApplier(LocaleManager localeManager, Application application) {
        super(1);
        this.$manager = localeManager;
        this.$application = application;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Configuration configuration = (Configuration) obj;
        Intrinsics.checkParameter("it", configuration);
        LocaleManager localeManager = this.$manager;
        Context context = this.$application;
        localeManager.getClass();
        // currentLocale is set on every change, even when the saved locale is applied afterwards.
        // It always holds the configuration's locale, which is not necessarily the one applied.
        localeManager.currentLocale = LocaleCompatKt.getLocaleCompat(configuration);
        if (localeManager.preferences.followsSystemLocale()) {
            Locale systemLocale = localeManager.currentLocale;
            localeManager.preferences.saveLocale(systemLocale);
            localeManager.updater.getClass();
            Intrinsics.checkParameter("context", context);
            Intrinsics.checkParameter("locale", systemLocale);
            LocaleUpdater.apply(context, systemLocale);
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != context) {
                Intrinsics.checkValue("appContext", applicationContext);
                LocaleUpdater.apply(applicationContext, systemLocale);
            }
        } else {
            // Example: the device switches to French while the saved choice is Russian and the
            // store does not follow the system. currentLocale becomes French, but Russian is
            // applied again.
            LocaleUpdater localeUpdater = localeManager.updater;
            Locale locale = localeManager.preferences.getLocale();
            localeUpdater.getClass();
            Intrinsics.checkParameter("context", context);
            Intrinsics.checkParameter("locale", locale);
            LocaleUpdater.apply(context, locale);
            Context applicationContext2 = context.getApplicationContext();
            if (applicationContext2 != context) {
                Intrinsics.checkValue("appContext", applicationContext2);
                LocaleUpdater.apply(applicationContext2, locale);
            }
        }
        return Unit.INSTANCE;
    }
}
