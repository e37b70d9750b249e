/*
 * Supplies the host activity's default creation extras to MyAdvertsFragment's view-model lazy,
 * matching the activity-scoped store and factory.
 */
package profile2;

import androidx.fragment.app.Fragment;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;

public final class MyAdvertsFactoryOwner extends KotlinLambda implements ZeroArgFunction {
    public final Fragment $this_activityViewModels;

    public MyAdvertsFactoryOwner(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws if the fragment is not attached to an activity when invoked.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
