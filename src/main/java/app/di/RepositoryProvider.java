/*
 * Constructs the AuthRepository that RepositoryModuleDefinition registers, from three values
 * requested from the receiver left to right: SecurityApi, ProfileApi and AppPreferences.
 * AppPreferences is registered by ViewModelModuleDefinition, not by the repository module.
 */
package app.di;

import preferences.AppPreferences;
import app.remote.ProfileApi;
import app.remote.SecurityApi;
import app.network.repositories.AuthRepository;

public final class RepositoryProvider extends cd.j_2 implements bd.p_2 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 scope = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", scope);
        cd.i_2.f("it", it);
        return new AuthRepository((SecurityApi) scope.a(null, cd.u.a(SecurityApi.class), null), (ProfileApi) scope.a(null, cd.u.a(ProfileApi.class), null), (AppPreferences) scope.a(null, cd.u.a(AppPreferences.class), null));
    }
}
