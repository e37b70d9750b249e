/*
 * Finishes the activity held in hostActivity whenever this receiver gets a broadcast, ignoring the
 * intent's contents. The constructor attaches an ON_DESTROY observer that unregisters the receiver
 * from hostActivity, but only if hostActivity is already set at that point.
 */
package kg.eltavel.app.base.receiver;

import app.ui.base.BaseActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class CloseActionBroadcast extends BroadcastReceiver {
    public final String action = "FINISH";
    /**
     * The activity to finish and to unregister from. It is assigned after construction, and
     * onReceive does nothing while it is null.
     */
    public BaseActivity<?> hostActivity;

    public CloseActionBroadcast() {
        // hostActivity is still null while the constructor runs, so no observer is added here
        ComponentActivity activity = this.hostActivity;
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public final void unregister() {
                        try {
                            Context context = CloseActionBroadcast.this.hostActivity;
                            if (context != null) {
                                // unregisterReceiver throws when this receiver was never
                                // registered with that context, so any exception is swallowed and
                                // destruction goes on.
                                context.unregisterReceiver(CloseActionBroadcast.this);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Activity activity = this.hostActivity;
        if (activity != null) {
            // Any delivery finishes the activity, whatever the action or extras.
            activity.finish();
        }
    }
}
