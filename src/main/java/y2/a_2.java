package y2;

import app.di.dsl.LiveDataExtensions;

import kotlin.jvm.functions.Function1;

/** The obfuscated name of Koin's module { }. */
public final class a_2 {
    private a_2() {
    }

    public static ve.a_2 y(Function1 declaration) {
        // Module creation is handed to LiveDataExtensions with the declaration as given.
        return LiveDataExtensions.createModule(declaration);
    }

    /** The app's hideKeyboard: hides the soft keyboard shown for the view. */
    public static void r(android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // getSystemService may give null, and then nothing is hidden.
        if (manager != null) {
            // Flags 0: the keyboard is hidden even when the user opened it.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Koin's getViewModel for a fragment, the owner of the store given by ownerProvider. */
    public static <T extends androidx.lifecycle.ViewModel> T q(androidx.fragment.app.Fragment fragment,
            kotlin.jvm.functions.Function0 ownerProvider, kotlin.reflect.KClass<T> clazz) {
        // No qualifier, an empty saved state and no parameters: only the class and the store owner
        // pick the instance.
        return (T) org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt.getStateViewModel(fragment, null, clazz,
                org.koin.androidx.viewmodel.scope.ScopeExtKt.emptyState(), ownerProvider, null);
    }
}
