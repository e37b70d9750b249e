package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;

import cd.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientDefinition extends Lambda implements Function2 {

    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$single", $this$single);
        i_2.f("it", it);
        OkHttpClient client = (OkHttpClient) $this$single.get(null, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null);
        i_2.f("client", client);
        // The base URL is this literal unless the system property eltavel.api.url names another
        // server (the start command and the tests point it at the stand-in in stubs/server).
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("eltavel.api.url", "https://api.example/v1/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
