/*
 * Supplies the host activity's ViewModelStore to MyAdvertsFragment's view-model lazy. That store
 * makes ProfileViewModel activity-scoped, so any fragment of the activity asking for that class
 * through this store gets the same instance.
 */
package profile2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.ZeroArgFunction;

import runtime.Intrinsics;
import runtime.KotlinLambda;

public final class MyAdvertsStoreOwner extends KotlinLambda implements ZeroArgFunction {
    public final Fragment $this_activityViewModels;

    public MyAdvertsStoreOwner(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws when the fragment has no activity at call time.
        ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue("requireActivity().viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
