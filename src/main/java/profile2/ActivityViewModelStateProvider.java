/*
 * Gives the view model lazy in ProfileSettingsFragment CreationExtras.Empty on every call, so its
 * factory gets no creation extras; the held fragment plays no part in the result.
 */
package profile2;

import androidx.fragment.app.Fragment;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;

public final class ActivityViewModelStateProvider extends KotlinLambda implements ZeroArgFunction {
    public final Fragment fragment;

    public ActivityViewModelStateProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
