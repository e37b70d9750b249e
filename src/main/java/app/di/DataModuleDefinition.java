package app.di;

import android.content.res.Resources;

import app.di.core.ModuleBuilder;
import app.di.definition.DefinitionOptions;
import app.di.definition.SingleFactoryDefinition;
import app.di.qualifier.ScopeQualifier;
import app.di.registry.ModuleRegistrar;

import cd.i_2;

import kg.eltavel.app.data.TempStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DataModuleDefinition extends Lambda implements Function1 {

    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleBuilder $this$module = (ModuleBuilder) obj;
        i_2.f("$this$module", $this$module);
        ResourcesDefinition resourcesDefinition = ResourcesDefinition.INSTANCE;
        DefinitionOptions options = $this$module.options(false);
        ScopeQualifier scopeQualifier = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition = new SingleFactoryDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Resources.class), resourcesDefinition, 2, options);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition);
        TempStorageDefinition tempStorageDefinition = TempStorageDefinition.INSTANCE;
        DefinitionOptions options2 = $this$module.options(false);
        ScopeQualifier scopeQualifier2 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition2 = new SingleFactoryDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(TempStorage.class), tempStorageDefinition, 1, options2);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition2);
        return Unit.INSTANCE;
    }
}
