/*
 * Supplies the profile fragment's InboxViewModel on demand: invoke passes the fragment, the store
 * provider and the InboxViewModel class to LiveDataExtensions.resolveViewModel and returns the
 * result.
 */
package kg.eltavel.app.ui.main.fragments.profile;

import androidx.fragment.app.Fragment;

import extensions.LiveDataExtensions;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;
import kotlin.jvm.internal.Reflection;

import profile.InboxViewModel;

public final class MyProfileFragment$ViewModelLazyInitializer extends KotlinLambda implements ZeroArgFunction {
    public final Fragment owner;
    public final ZeroArgFunction storeProvider;

    public MyProfileFragment$ViewModelLazyInitializer(Fragment owner, MyProfileFragment$ViewModelStoreProvider storeProvider) {
        super(0);
        this.owner = owner;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        // The store provider is passed as a function, not as the owner it builds.
        return LiveDataExtensions.resolveViewModel(owner, storeProvider, Reflection.getOrCreateKotlinClass(InboxViewModel.class));
    }
}
