package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the analytics SDK (com.yandex.android:mobmetricalib): the real one refuses the
 * app's placeholder key and reports to a server that can't be reached here. It remembers the
 * configuration it was activated with and whether activity tracking is on; it sends nothing.
 */
public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static Application trackedApplication;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        if (config == null) {
            throw new IllegalStateException("activate() must be called before enableActivityAutoTracking()");
        }
        trackedApplication = application;
    }
}
