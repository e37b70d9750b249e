/*
 * Constructs CreateAdvertRepository from FilterApi, AdvertApi and AppPreferences requested from
 * the receiver, evaluated left to right as Java requires. It takes the same two API types as
 * ServiceProviderPair plus preferences, and RepositoryModuleDefinition registers it under
 * CreateAdvertRepository.
 */
package app.di;

import preferences.AppPreferences;
import app.remote.AdvertApi;
import app.remote.FilterApi;
import app.network.repositories.CreateAdvertRepository;

public final class ServiceProviderTriple extends cd.j_2 implements bd.p_2 {
    public static final ServiceProviderTriple INSTANCE = new ServiceProviderTriple();

    public ServiceProviderTriple() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 scope = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", scope);
        cd.i_2.f("it", it);
        return new CreateAdvertRepository((FilterApi) scope.a(null, cd.u.a(FilterApi.class), null), (AdvertApi) scope.a(null, cd.u.a(AdvertApi.class), null), (AppPreferences) scope.a(null, cd.u.a(AppPreferences.class), null));
    }
}
