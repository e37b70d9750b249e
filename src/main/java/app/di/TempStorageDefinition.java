/*
 * Creates a TempStorage with no arguments and no scope lookups. DataModuleDefinition registers it
 * with kind 1, and several view model factories in this package resolve TempStorage from their
 * scope.
 */
package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;

import cd.i_2;

import kg.eltavel.app.data.TempStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TempStorageDefinition extends Lambda implements Function2 {

    public static final TempStorageDefinition INSTANCE = new TempStorageDefinition();

    public TempStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$single", $this$single);
        i_2.f("it", it);
        // Every invocation makes a new object, so whether callers share one depends on how the
        // definition is registered.
        return new TempStorage();
    }
}
