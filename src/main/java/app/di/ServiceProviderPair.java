/*
 * Constructs FilterRepo from a FilterApi and an AdvertApi, requested from the receiver in that
 * order. RepositoryModuleDefinition registers this INSTANCE under the FilterRepo class token.
 */
package app.di;

import app.remote.AdvertApi;
import app.remote.FilterApi;
import app.network.repositories.FilterRepo;

public final class ServiceProviderPair extends cd.j_2 implements bd.p_2 {
    public static final ServiceProviderPair INSTANCE = new ServiceProviderPair();

    public ServiceProviderPair() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 scope = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", scope);
        cd.i_2.f("it", it);
        return new FilterRepo((FilterApi) scope.a(null, cd.u.a(FilterApi.class), null), (AdvertApi) scope.a(null, cd.u.a(AdvertApi.class), null));
    }
}
