/*
 * Creates a FilterViewModel from a FilterRepo and a TempStorage looked up in the scope.
 * NetworkModuleDefinition registers this INSTANCE under FilterViewModel and marks it as a view
 * model.
 */
package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.filters.FilterViewModel;
import app.network.repositories.FilterRepo;

import cd.i_2;

import kg.eltavel.app.data.TempStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelWithStorageDefinition extends Lambda implements Function2 {

    public static final ViewModelWithStorageDefinition INSTANCE = new ViewModelWithStorageDefinition();

    public ViewModelWithStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$viewModel", $this$viewModel);
        i_2.f("it", it);
        // The repository goes first and the storage second, as in the constructor call, and a new
        // view model is made on each call.
        return new FilterViewModel((FilterRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(FilterRepo.class), null), (TempStorage) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(TempStorage.class), null));
    }
}
