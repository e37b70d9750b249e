/*
 * Creates a FilterResultViewModel from the FilterRepo found in the scope. NetworkModuleDefinition
 * registers this INSTANCE under FilterResultViewModel and marks it as a view model.
 */
package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.filterresult.FilterResultViewModel;
import app.network.repositories.FilterRepo;

import cd.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FilterResultViewModelDefinition extends Lambda implements Function2 {

    public static final FilterResultViewModelDefinition INSTANCE = new FilterResultViewModelDefinition();

    public FilterResultViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$viewModel", $this$viewModel);
        i_2.f("it", it);
        // FilterViewModel also resolves FilterRepo by class from its scope, and a new view model
        // is returned on each call.
        return new FilterResultViewModel((FilterRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(FilterRepo.class), null));
    }
}
