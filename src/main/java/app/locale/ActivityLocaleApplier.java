/*
 * Applies the saved locale to the activity it is given. It reads the locale from $manager's
 * preferences and applies it through LocaleUpdater to the activity. When the application context
 * is a different object, the locale is applied there too. Finally the activity title is set again
 * from its manifest label.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import java.util.Locale;

import kotlin.Unit;

public final class ActivityLocaleApplier extends KotlinLambda implements Function1 {
    public final LocaleManager $manager;

    public ActivityLocaleApplier(LocaleManager localeManager) {
        super(1);
        this.$manager = localeManager;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkParameter("it", activity);
        LocaleUpdater localeUpdater = this.$manager.updater;
        Locale locale = this.$manager.preferences.getLocale();
        localeUpdater.getClass();
        Intrinsics.checkParameter("locale", locale);
        LocaleUpdater.apply(activity, locale);
        Context applicationContext = activity.getApplicationContext();
        // The application context is updated only when it is a separate object, so the same
        // context is not updated twice.
        if (applicationContext != activity) {
            Intrinsics.checkValue("appContext", applicationContext);
            LocaleUpdater.apply(applicationContext, locale);
        }
        try {
            int labelRes = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).labelRes;
            // A labelRes of 0 means the manifest gives no label resource, so the current title is
            // kept. A lookup failure is printed and ignored, and the locale already applied stays
            // in place.
            if (labelRes != 0) {
                activity.setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
