/*
 * Its constructor creates a main-looper Handler and an empty HashSet and keeps neither.
 */
package app.billing2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class BillingSetup {
    public BillingSetup() {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
