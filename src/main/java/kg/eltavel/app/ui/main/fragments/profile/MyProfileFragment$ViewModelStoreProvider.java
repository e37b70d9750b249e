/*
 * Builds the Koin ViewModelOwner for the profile fragment: invoke checks that the captured
 * fragment is non-null and passes it as both arguments of ViewModelOwner.Companion.from.
 */
package kg.eltavel.app.ui.main.fragments.profile;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import functions.ZeroArgFunction;

import runtime.Intrinsics;
import runtime.KotlinLambda;

public final class MyProfileFragment$ViewModelStoreProvider extends KotlinLambda implements ZeroArgFunction {
    public final Fragment owner;

    @Override
    public final Object invoke() {
        Fragment storeOwner = owner;
        Intrinsics.checkParameter("storeOwner", storeOwner);
        // Using the fragment as store owner ties the view model's lifetime to this fragment rather
        // than to its activity.
        return ViewModelOwner.Companion.from(storeOwner, storeOwner);
    }

    public MyProfileFragment$ViewModelStoreProvider(Fragment storeOwner) {
        super(0);
        owner = storeOwner;
    }
}
