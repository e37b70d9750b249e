/*
 * Builds the OkHttpClient that DataModuleDefinition registers. It makes a fresh client builder,
 * adds an AuthInterceptor that holds the AppPreferences resolved from the scope, and returns the
 * built client.
 */
package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import okhttp3.OkHttpClient;
import app.network.interceptors.AuthInterceptor;
import preferences.AppPreferences;

import cd.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferencesClientDefinition extends Lambda implements Function2 {

    public static final PreferencesClientDefinition INSTANCE = new PreferencesClientDefinition();

    public PreferencesClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$single", $this$single);
        i_2.f("it", it);
        AppPreferences prefs = (AppPreferences) $this$single.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null);
        i_2.f("prefs", prefs);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        AuthInterceptor authInterceptor = new AuthInterceptor(prefs);
        // The interceptor must be added before build(), because the built client's interceptor
        // list cannot be changed. Each call makes a separate builder and client.
        builder.addInterceptor(authInterceptor);
        return builder.build();
    }
}
