/*
 * Activity lifecycle callbacks whose seven methods only null-check their parameters and do nothing
 * else, so registering this has no effect beyond those checks.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import runtime.Intrinsics;

public final class ActivityObserver implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The Bundle is not checked because it is null on a first creation.
        Intrinsics.checkParameter("activity", activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Unlike the creation bundle, outState is also required to be non-null here.
        Intrinsics.checkParameter("activity", activity);
        Intrinsics.checkParameter("outState", outState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
    }
}
