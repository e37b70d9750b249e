package app.di;

import app.coroutines.BuiltInConverters;
import app.coroutines.CallAdapter;
import app.coroutines.CompletableFutureAdapterFactory;
import app.coroutines.DependencyRegistry;
import app.coroutines.ExecutorCallAdapterFactory;
import app.coroutines.OptionalConverterFactory;
import app.coroutines.Platform;
import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.network.client.ServerUrl;
import app.network.client.SettingsDao;
import app.network.converters.JsonConverterFactory;
import app.network.json.JsonSerializer;

import cd.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
        SettingsDao client = (SettingsDao) $this$single.get(null, Reflection.getOrCreateKotlinClass(SettingsDao.class), null);
        i_2.f("client", client);
        Platform platform = Platform.DEFAULT;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        ServerUrl.Companion.getClass();
        ServerUrl.Builder builder = new ServerUrl.Builder();
        // The base URL is fixed here and parsed before any check, so a malformed value fails on
        // first resolution of this definition.
        builder.parse(null, "https://api.example/v1/");
        ServerUrl build = builder.build();
        List list = build.pathSegments;
        // A trailing slash leaves an empty last path segment. A URL ending in a name instead
        // leaves that name last and is rejected.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + build);
        }
        JsonSerializer jsonSerializer = new JsonSerializer();
        converterFactories.add(new JsonConverterFactory(jsonSerializer));
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        List arrayList = new ArrayList(callAdapterFactories);
        ExecutorCallAdapterFactory executorCallAdapterFactory = new ExecutorCallAdapterFactory(callbackExecutor);
        // Any caller-supplied factories come first. On Android the CompletableFuture adapter is
        // placed before the executor one, and elsewhere only the executor factory is added.
        arrayList.addAll(platform.isAndroid ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureAdapterFactory.INSTANCE, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
        // Capacity counts the built-ins, the supplied converters and the Android-only Optional
        // factory. One JSON factory on Android gives 1 + 1 + 1 = 3.
        List arrayList2 = new ArrayList(converterFactories.size() + 1 + (platform.isAndroid ? 1 : 0));
        arrayList2.add(new BuiltInConverters());
        arrayList2.addAll(converterFactories);
        arrayList2.addAll(platform.isAndroid ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        // Both factory lists are wrapped unmodifiable, and the same callback executor serves the
        // adapter factory and the registry.
        return new DependencyRegistry(client, build, Collections.unmodifiableList(arrayList2), Collections.unmodifiableList(arrayList), callbackExecutor);
    }
}
