/*
 * Supplies the ViewModel factory of the activity that hosts the given fragment, looked up again on
 * every invoke rather than at construction.
 */
package app.authinput;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import runtime.NullChecks;
import runtime.KotlinLambda;

import functions.ZeroArgFunction;

public final class ActivityDefaultFactoryProvider extends KotlinLambda implements ZeroArgFunction {
    public final Fragment $this_activityViewModels;

    public ActivityDefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this may only be invoked
        // while it is attached.
        ViewModelProvider.Factory factory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        NullChecks.checkExpression("requireActivity().defaultViewModelProviderFactory", factory);
        return factory;
    }
}
