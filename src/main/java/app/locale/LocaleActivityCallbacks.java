/*
 * Lifecycle listener that forwards each activity's creation to a single callback, the locale
 * applier passed in. Every other lifecycle event only checks its parameters. The locale is
 * therefore applied once per activity instance, when that instance is created.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import kotlin.Unit;

public final class LocaleActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Typed as a generic Function1, but the constructor sets it only from an
     * ActivityLocaleApplier.
     */
    public final Function1<Activity, Unit> callback;

    public LocaleActivityCallbacks(ActivityLocaleApplier activityLocaleApplier) {
        this.callback = activityLocaleApplier;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkParameter("activity", activity);
        this.callback.invoke(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkParameter("activity", activity);
        Intrinsics.checkParameter("outState", bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }
}
