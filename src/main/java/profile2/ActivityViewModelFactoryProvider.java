/*
 * Supplies the host activity's default ViewModelProvider.Factory to the view model lazy in
 * ProfileSettingsFragment. It calls requireActivity() on every invoke, so it must only run while
 * the fragment is attached, or that call throws.
 */
package profile2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.ZeroArgFunction;

import runtime.Intrinsics;
import runtime.KotlinLambda;

public final class ActivityViewModelFactoryProvider extends KotlinLambda implements ZeroArgFunction {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory E = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelProviderFactory", E);
        return E;
    }
}
