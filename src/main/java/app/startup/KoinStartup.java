/*
 * Configuration step for starting Koin. Given the KoinApplication, it registers the application
 * object as the Android context and loads five module definition sets in a fixed order. It returns
 * Unit so it can serve as a one-argument Kotlin function.
 */
package app.startup;

import app.di.DataModule;
import app.di.DataModuleHolder;
import app.di.NetworkModule;
import app.di.RepositoryModuleHolder;
import app.di.ViewModelModuleHolder;
import app.di.core.ModuleBuilder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kg.eltavel.app.app.EltavelApplication;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KoinStartup extends Lambda implements Function1 {

    public final EltavelApplication application;

    public KoinStartup(EltavelApplication application) {
        super(1);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so anything other than a KoinApplication throws
        // ClassCastException.
        KoinApplication koinApplication = (KoinApplication) obj;
        Intrinsics.checkParameter("$this$startKoin", koinApplication);
        EltavelApplication androidContext = application;
        Intrinsics.checkParameter("androidContext", androidContext);
        KoinExtKt.androidContext(koinApplication, androidContext);
        // Each holder exposes a ModuleBuilder whose definitions field is the Koin Module itself.
        // The list keeps this order when it is passed to modules.
        List<ModuleBuilder> list = CollectionsKt.listOf(
                new ModuleBuilder[]{
                        DataModuleHolder.dataModule,
                        NetworkModule.module,
                        RepositoryModuleHolder.repositoryModule,
                        ViewModelModuleHolder.viewModelModule,
                        DataModule.module
                }
        );
        List<Module> modules = new ArrayList<>();
        for (ModuleBuilder builder : list) {
            modules.add(builder.definitions);
        }
        koinApplication.modules(modules);
        return Unit.INSTANCE;
    }
}
