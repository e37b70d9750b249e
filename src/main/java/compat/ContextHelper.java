package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Another name of androidx.core's ContextCompat (its lock and its startActivities). */
public final class ContextHelper {
    /** ContextCompat's lock object; the callers only read it. */
    public static final Object lock = new Object();

    private ContextHelper() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static void startActivities(Context context, Intent[] intents, Bundle options) {
            ContextCompat.startActivities(context, intents, options);
        }
    }
}
