/*
 * Each invoke returns a Koin ViewModelOwner built from the wrapped fragment, which fills both
 * arguments. FavoritesViewModelProvider uses this to locate the view model.
 */
package kg.eltavel.app.ui.main.fragments.favorites;

import androidx.fragment.app.Fragment;

import cd.j_2;

public final class FavoritesStoreProvider extends j_2 implements bd.a_2 {

    public final Fragment owner;

    @Override
    public final Object invoke() {
        Fragment fragment = this.owner;
        return org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(fragment, fragment);
    }

    public FavoritesStoreProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
