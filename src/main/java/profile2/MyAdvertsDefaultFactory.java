/*
 * Supplies the host activity's default ViewModel factory to MyAdvertsFragment's view-model lazy.
 * As a result, ProfileViewModel is built with the activity's factory rather than one tied to the
 * fragment.
 */
package profile2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.ZeroArgFunction;

import runtime.Intrinsics;
import runtime.KotlinLambda;

public final class MyAdvertsDefaultFactory extends KotlinLambda implements ZeroArgFunction {
    public final Fragment $this_activityViewModels;

    public MyAdvertsDefaultFactory(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run while the fragment has an activity.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelProviderFactory", defaultViewModelProviderFactory);
        return defaultViewModelProviderFactory;
    }
}
