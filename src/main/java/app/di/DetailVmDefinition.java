/*
 * Creates a DetailVm from the ProfileDataSources found in the given scope. NetworkModuleDefinition
 * registers this INSTANCE under the DetailVm class and marks that definition as a view model.
 */
package app.di;

import dorsato.handlers.DetailVm;
import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.network.repositories.ProfileDataSources;

import cd.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DetailVmDefinition extends Lambda implements Function2 {

    public static final DetailVmDefinition INSTANCE = new DetailVmDefinition();

    public DetailVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$viewModel", $this$viewModel);
        i_2.f("it", it);
        // A new DetailVm is made on each call, and the parameter holder does not reach it.
        return new DetailVm((ProfileDataSources) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(ProfileDataSources.class), null));
    }
}
