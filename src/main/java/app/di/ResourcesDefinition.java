/*
 * Returns the Resources of the Context resolved from the scope. DataModuleDefinition registers
 * this INSTANCE with kind 2, unlike the kind 1 it gives TempStorage.
 */
package app.di;

import android.content.Context;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;

import cd.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResourcesDefinition extends Lambda implements Function2 {

    public static final ResourcesDefinition INSTANCE = new ResourcesDefinition();

    public ResourcesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$factory", $this$factory);
        i_2.f("it", it);
        // The result depends on a Context being bound in the scope, because getResources is called
        // on whatever that lookup returns.
        return ((Context) $this$factory.get(null, Reflection.getOrCreateKotlinClass(Context.class), null)).getResources();
    }
}
