/*
 * Component callback that passes every configuration change to one ConfigurationLocaleApplier and
 * ignores low-memory events.
 */
package app.locale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import kotlin.Unit;

public final class LocaleConfigurationCallbacks implements ComponentCallbacks {
    public final Function1<Configuration, Unit> callback;

    public LocaleConfigurationCallbacks(ConfigurationLocaleApplier configurationLocaleApplier) {
        this.callback = configurationLocaleApplier;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkParameter("newConfig", configuration);
        // The whole new Configuration is forwarded, and the applier reads only its locale from it.
        this.callback.invoke(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }
}
