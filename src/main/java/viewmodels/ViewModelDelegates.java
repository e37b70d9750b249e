package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Another name of fragment-ktx's createViewModelLazy (FragmentViewModelLazyKt), in the argument
 * order the compiled activityViewModels() calls it: store, creation extras, factory.
 */
public class ViewModelDelegates {
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        // ViewModelLazy takes the factory before the extras, so the last two producers swap places
        // here; fragment is not read.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
