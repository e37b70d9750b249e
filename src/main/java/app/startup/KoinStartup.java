package app.startup;

import androidcontext.AndroidContextDeclaration;

import app.di.DataModule;
import app.di.DataModuleHolder;
import app.di.NetworkModule;
import app.di.RepositoryModuleHolder;
import app.di.ViewModelModuleHolder;

import kotlin.Unit;

import collections.ArrayLists;
import collections.Iterables;

import container.Koin;

import extensions.LiveDataExtensions;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kg.eltavel.app.app.EltavelApplication;

import koinapp.KoinApplication;
import koinapp.ModulesLoading;

import logging.Level;
import logging.Logger;

import modules.ModuleBuilder;

import registry.ScopeRegistry;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scope.ScopeDefinition;

import utils.ModuleRegistrar;
import utils.ViewUtils;

/**
 * This is the startKoin configuration block. It receives the KoinApplication being configured and
 * returns Unit.
 */
public final class KoinStartup extends Lambda implements Function1 {

    public final EltavelApplication application;

    public KoinStartup(EltavelApplication application) {
        super(1);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        Level level = Level.INFO;
        KoinApplication koinApplication = (KoinApplication) obj;
        Intrinsics.checkParameter("$this$startKoin", koinApplication);
        EltavelApplication androidContext = application;
        Intrinsics.checkParameter("androidContext", androidContext);
        if (((Logger) koinApplication.koin.logger).isAt(level)) {
            Logger logger = ((Logger) koinApplication.koin.logger);
            logger.getClass();
            logger.log(level, "[init] declare Android Context");
        }
        Koin koin = koinApplication.koin;
        AndroidContextDeclaration contextDeclaration = new AndroidContextDeclaration(androidContext);
        // The Android context module is loaded by itself, before the application module list.
        Koin.loadModules(koin, ViewUtils.singletonListOf(LiveDataExtensions.module(contextDeclaration)));
        // These modules are loaded in this order.
        List list = ArrayLists.listOf(
                new ModuleBuilder[]{
                        DataModuleHolder.dataModule,
                        NetworkModule.module,
                        RepositoryModuleHolder.repositoryModule,
                        ViewModelModuleHolder.viewModelModule,
                        DataModule.module
                }
        );
        // At INFO level the list goes to ModulesLoading under a timer, and the definition total is
        // logged. Only the else branch calls loadModules directly.
        if (((Logger) koinApplication.koin.logger).isAt(level)) {
            double duration = ModuleRegistrar.measureDurationMillis(new ModulesLoading(koinApplication, list));

            Iterable iterable = ((HashMap) ((ScopeRegistry) koinApplication.koin.scopeRegistry).scopeDefinitions).values();
            Intrinsics.checkExpression("_scopeDefinitions.values", iterable);
            // The capacity is the collection size, or 10 when the iterable is not a collection.
            ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(iterable, 10));
            for (ScopeDefinition scopeDefinition : (Iterable<ScopeDefinition>) iterable) {
                arrayList.add(Integer.valueOf(scopeDefinition.definitions.size()));
            }
            Iterable iterable2 = arrayList;

            int dcount = 0;
            // The definition counts of all scopes are summed. For example, scopes with 3 and 5
            // definitions log "loaded 8 definitions - 12.5 ms".
            for (Number n : (ArrayList<Number>) iterable2) {
                dcount += n.intValue();
            }
            int sum = dcount;

            Logger logger = (Logger) koinApplication.koin.logger;
            String msg = "loaded " + sum + " definitions - " + duration + " ms";
            logger.getClass();
            Intrinsics.checkParameter("msg", msg);
            logger.log(level, msg);
        } else {
            Koin.loadModules(koinApplication.koin, list);
        }
        return Unit.INSTANCE;
    }
}
