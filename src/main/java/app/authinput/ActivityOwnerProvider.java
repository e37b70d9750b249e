/*
 * Zero-argument supplier that returns the view-model creation extras of the fragment's host
 * activity, looked up again on every call.
 */
package app.authinput;

import androidx.fragment.app.Fragment;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;

final public class ActivityOwnerProvider extends KotlinLambda implements ZeroArgFunction {
        final public Fragment fragment;

    public ActivityOwnerProvider(Fragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    final public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
