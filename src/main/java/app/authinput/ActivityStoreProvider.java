/*
 * Returns the ViewModelStore of the fragment's host activity, so a view model kept there outlives
 * this fragment and is shared with any other user of that store.
 */
package app.authinput;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import runtime.NullChecks;
import runtime.KotlinLambda;

import functions.ZeroArgFunction;

public final class ActivityStoreProvider extends KotlinLambda implements ZeroArgFunction {
    public final Fragment $this_activityViewModels;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // The store is resolved at invoke time, so the fragment must already be attached.
        ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
        NullChecks.checkExpression("requireActivity().viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
