/*
 * Builds a CreatingAdvertViewModel from a CreateAdvertRepository and a TempStorage, both looked up
 * by class in the scope it is given. NetworkModuleDefinition registers the shared INSTANCE under
 * the CreatingAdvertViewModel class, and the parameter holder is not passed on to the view model.
 */
package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.network.repositories.CreateAdvertRepository;
import app.ui.advert.CreatingAdvertViewModel;

import cd.i_2;

import kg.eltavel.app.data.TempStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreatingAdvertViewModelDefinition extends Lambda implements Function2 {

    public static final CreatingAdvertViewModelDefinition INSTANCE = new CreatingAdvertViewModelDefinition();

    public CreatingAdvertViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$viewModel", $this$viewModel);
        i_2.f("it", it);
        // Each call returns a new view model, and the argument order must follow the constructor:
        // the repository first, then the storage.
        return new CreatingAdvertViewModel((CreateAdvertRepository) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(CreateAdvertRepository.class), null), (TempStorage) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(TempStorage.class), null));
    }
}
