/*
 * Creates an AuthViewModel around the AuthRepository requested from the first invoke argument,
 * cast to ye.b_2; RepositoryModuleDefinition registers that AuthRepository through
 * RepositoryProvider.
 */
package app.di;

import app.ui.auth.AuthViewModel;
import app.network.repositories.AuthRepository;

public final class AuthViewModelProvider extends cd.j_2 implements bd.p_2 {
    public static final AuthViewModelProvider INSTANCE = new AuthViewModelProvider();

    public AuthViewModelProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 viewModel = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$viewModel", viewModel);
        cd.i_2.f("it", it);
        return new AuthViewModel((AuthRepository) viewModel.a(null, cd.u.a(AuthRepository.class), null));
    }
}
