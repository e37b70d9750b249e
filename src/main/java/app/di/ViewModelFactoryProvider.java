/*
 * Creates an InboxViewModel around the UserProfileRepository requested from the first invoke
 * argument. This is the same single dependency UserProfileViewModelProvider uses for
 * FavoritesViewModel, and the repository itself is built by StorageProviderWithDatabase.
 */
package app.di;

import profile.InboxViewModel;
import app.network.repositories.UserProfileRepository;

public final class ViewModelFactoryProvider extends cd.j_2 implements bd.p_2 {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 viewModel = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$viewModel", viewModel);
        cd.i_2.f("it", it);
        return new InboxViewModel((UserProfileRepository) viewModel.a(null, cd.u.a(UserProfileRepository.class), null));
    }
}
