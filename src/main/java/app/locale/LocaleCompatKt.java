/*
 * Reads a Configuration's primary locale. On API 24 and later it takes the first entry of the
 * locale list; on older versions it takes the single locale field. The string passed to checkValue
 * names whichever expression supplied the value.
 */
package app.locale;

import android.content.res.Configuration;
import android.os.Build;

import runtime.Intrinsics;

import java.util.Locale;

public final class LocaleCompatKt {
    public static final Locale getLocaleCompat(Configuration configuration) {
        Locale locale;
        String str;
        Intrinsics.checkParameter("$this$getLocaleCompat", configuration);
        if (Build.VERSION.SDK_INT >= 24) {
            locale = configuration.getLocales().get(0);
            str = "locales.get(0)";
        } else {
            locale = configuration.locale;
            str = "locale";
        }
        Intrinsics.checkValue(str, locale);
        return locale;
    }
}
