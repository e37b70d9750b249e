/*
 * Each invoke passes the fragment, the store provider and the FavoritesViewModel class to y2.a_2.q
 * and returns the result. FavoritesFragment takes its view model from this.
 */
package kg.eltavel.app.ui.main.fragments.favorites;

import androidx.fragment.app.Fragment;

import cd.j_2;
import cd.u;

import favoritesvm.FavoritesViewModel;

public final class FavoritesViewModelProvider extends j_2 implements bd.a_2 {

    public final Fragment owner;
    public final bd.a_2 storeProvider;

    @Override
    public final Object invoke() {
        return y2.a_2.q(this.owner, this.storeProvider, u.a(FavoritesViewModel.class));
    }

    public FavoritesViewModelProvider(Fragment owner, FavoritesStoreProvider storeProvider) {
        super(0);
        this.owner = owner;
        this.storeProvider = storeProvider;
    }
}
