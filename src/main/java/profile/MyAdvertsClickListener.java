/*
 * Click handler for two buttons on the profile fragment, with the actionId fixed at construction.
 * Value 0 starts ProfileActivity with the my-adverts event. Any other value builds an intent for
 * the system notification settings of this app and starts it from the fragment's activity. The
 * extras depend on the platform version.
 */
package profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;

import runtime.Intrinsics;

import java.io.Serializable;

import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.ui.main.fragments.profile.MyProfileFragment;
import kg.eltavel.app.ui.profile.ProfileActivity;

public final class MyAdvertsClickListener implements View.OnClickListener
{
    // Selects between opening the user's adverts and the notification settings
    public final int actionId;
    public final MyProfileFragment fragment;

    public MyAdvertsClickListener(final MyProfileFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Only 0 has its own case, so 1, 2 or -1 all reach default and open notification settings.
        switch (actionId) {
            default: {
                final MyProfileFragment profileFragment = this.fragment;
                Intrinsics.f("this$0", profileFragment);
                final Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.setFlags(268435456);
                // From API 26 the package goes under the android.provider extra. Below 26 the
                // package and uid go under app_package and app_uid instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    final Context context = profileFragment.i();
                    // If the fragment has no context, the extra is still put, with a null value.
                    String packageName = null;
                    if (context != null) {
                        packageName = context.getPackageName();
                    }
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
                }
                else {
                    final Context context = profileFragment.i();
                    intent.putExtra("app_package", context == null ? null : context.getPackageName());
                    final Context uidContext = profileFragment.i();
                    // Declared Serializable so that the boxed uid, or null when context or
                    // ApplicationInfo is missing, selects putExtra(String, Serializable).
                    Serializable uid = null;
                    if (uidContext != null) {
                        final ApplicationInfo applicationInfo = uidContext.getApplicationInfo();
                        if (applicationInfo != null) {
                            uid = applicationInfo.uid;
                        }
                    }
                    intent.putExtra("app_uid", uid);
                }
                // When i() yields null, the built intent is dropped and the click has no effect.
                final ComponentActivity activity = profileFragment.i();
                if (activity != null) {
                    // Request code 0; the fragment shown does not read the result.
                    activity.startActivityForResult(intent, 0);
                }
                return;
            }
            case 0: {
                final MyProfileFragment profileFragment = this.fragment;
                Intrinsics.f("this$0", profileFragment);
                ProfileActivity.ProfileActivityLauncher.start(profileFragment.k(), ProfileEvents.OnMyAdvertsShow.INSTANCE);
                return;
            }
        }
    }
}
