/*
 * Returns the default view-model creation extras of the fragment's host activity; they are read on
 * each invoke, and requireActivity throws when the fragment is detached.
 */
package app.authinput;

import androidx.fragment.app.Fragment;

import runtime.KotlinLambda;

import functions.ZeroArgFunction;

public final class ActivityFactoryProvider extends KotlinLambda implements ZeroArgFunction {
    public final Fragment $this_activityViewModels;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
