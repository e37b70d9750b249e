/*
 * Creates an EditingAdvertViewModel from a CreateAdvertRepository and a TempStorage looked up in
 * the scope. These are the same two inputs that CreatingAdvertViewModelDefinition uses, and
 * NetworkModuleDefinition registers this INSTANCE under EditingAdvertViewModel.
 */
package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.network.repositories.CreateAdvertRepository;
import oc.EditingAdvertViewModel;

import cd.i_2;

import kg.eltavel.app.data.TempStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditingAdvertViewModelDefinition extends Lambda implements Function2 {

    public static final EditingAdvertViewModelDefinition INSTANCE = new EditingAdvertViewModelDefinition();

    public EditingAdvertViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$viewModel", $this$viewModel);
        i_2.f("it", it);
        // The repository goes first and the storage second, so any change to the constructor's
        // order must be made here too.
        return new EditingAdvertViewModel((CreateAdvertRepository) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(CreateAdvertRepository.class), null), (TempStorage) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(TempStorage.class), null));
    }
}
