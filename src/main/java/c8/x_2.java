package c8;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Forwards the obfuscated androidx.fragment.app.FragmentViewModelLazyKt. */
public final class x_2 {

    /**
     * createViewModelLazy; the served lifecycle library's ViewModelLazy is built from the store
     * and factory producers (the creation extras are the default ones), so extrasProducer is not
     * called.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> f(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // fragment and extrasProducer are not read. The view model is created on the first
        // getValue and reused after that.
        return new ViewModelLazy<VM>(viewModelClass, storeProducer, factoryProducer);
    }
}
