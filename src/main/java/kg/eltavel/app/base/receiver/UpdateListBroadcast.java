/*
 * Forwards every received broadcast to the onUpdate callback and ignores its context and intent.
 */
package kg.eltavel.app.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UpdateListBroadcast extends BroadcastReceiver {
    /**
     * Starts as the shared EmptyAction, so a broadcast that arrives before a callback is assigned
     * does nothing.
     */
    public Function0<Unit> onUpdate = EmptyAction.INSTANCE;
    public Context context;

    public static final int DEFAULT_CODE = 0;
    /**
     * Equal to DEFAULT_CODE, so both constants are 0.
     */
    public static final int DEFAULT_FLAG = DEFAULT_CODE;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.onUpdate.invoke();
    }
}
