/*
 * Returns the host activity's ViewModelStore to the view model lazy in ProfileSettingsFragment, so
 * the ProfileViewModel is stored in, and shared with, that activity. Calling it before the
 * fragment attaches throws from requireActivity().
 */
package profile2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.ZeroArgFunction;

import runtime.Intrinsics;
import runtime.KotlinLambda;

public final class ActivityViewModelStoreProvider extends KotlinLambda implements ZeroArgFunction {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore w = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue("requireActivity().viewModelStore", w);
        return w;
    }
}
