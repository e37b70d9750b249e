package app.di;

import retrofit2.Retrofit;
import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.remote.ProfileApi;

import cd.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileApiDefinition extends Lambda implements Function2 {

    public static final ProfileApiDefinition INSTANCE = new ProfileApiDefinition();

    public ProfileApiDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$single", $this$single);
        i_2.f("it", it);
        // The API is created from the Retrofit in the scope, sharing its client, base
        // URL and converter list with SecurityApi.
        return (ProfileApi) ((Retrofit) $this$single.get(null, Reflection.getOrCreateKotlinClass(Retrofit.class), null)).create(ProfileApi.class);
    }
}
