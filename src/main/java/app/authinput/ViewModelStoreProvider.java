/*
 * Zero-argument supplier that returns the ViewModelStore of the fragment's host activity, looked
 * up on every call. requireActivity throws if the fragment is detached.
 */
package app.authinput;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;

final public class ViewModelStoreProvider extends KotlinLambda implements ZeroArgFunction {
    public final Fragment fragment;
    public ViewModelStoreProvider(Fragment fragment){

    super(0);
    this.fragment = fragment;
     }

    @Override
    final public Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}
