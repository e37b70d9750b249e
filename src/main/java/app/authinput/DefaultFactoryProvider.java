/*
 * Zero-argument supplier that returns the host activity's default ViewModelProvider factory.
 * requireActivity throws if the fragment is not attached when it runs.
 */
package app.authinput;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;

final public class DefaultFactoryProvider extends KotlinLambda implements ZeroArgFunction {
    final public Fragment fragment;
    public DefaultFactoryProvider(Fragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    final public Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
