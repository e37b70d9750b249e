/*
 * Creates a FavoritesViewModel around the UserProfileRepository requested from the first invoke
 * argument. That repository is built by StorageProviderWithDatabase, and ViewModelFactoryProvider
 * builds InboxViewModel from the same type.
 */
package app.di;

import app.network.repositories.UserProfileRepository;
import favoritesvm.FavoritesViewModel;

public final class UserProfileViewModelProvider extends cd.j_2 implements bd.p_2 {
    public static final UserProfileViewModelProvider INSTANCE = new UserProfileViewModelProvider();

    public UserProfileViewModelProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 viewModel = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$viewModel", viewModel);
        cd.i_2.f("it", it);
        return new FavoritesViewModel((UserProfileRepository) viewModel.a(null, cd.u.a(UserProfileRepository.class), null));
    }
}
