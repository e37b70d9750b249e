/*
 * Creates a ComplaintViewModel from the RemoteProfileSource found in the scope.
 * NetworkModuleDefinition registers this INSTANCE under the ComplaintViewModel class and marks it
 * as a view model.
 */
package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.network.repositories.RemoteProfileSource;
import complaints.ComplaintViewModel;

import cd.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileSourceViewModelDefinition extends Lambda implements Function2 {

    public static final ProfileSourceViewModelDefinition INSTANCE = new ProfileSourceViewModelDefinition();

    public ProfileSourceViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$viewModel", $this$viewModel);
        i_2.f("it", it);
        // A new ComplaintViewModel is returned on each call, built from the RemoteProfileSource
        // alone; the parameter holder is not passed on.
        return new ComplaintViewModel((RemoteProfileSource) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(RemoteProfileSource.class), null));
    }
}
