/*
 * Constructs ProfileDataSources from an AdvertApi and AppPreferences, each requested from the
 * receiver and cast. RepositoryModuleDefinition registers this INSTANCE under ProfileDataSources,
 * while AppPreferences is registered in ViewModelModuleDefinition through ContextStorageProvider.
 */
package app.di;

import preferences.AppPreferences;
import app.remote.AdvertApi;
import app.network.repositories.ProfileDataSources;

public final class ServiceProviderAdapter extends cd.j_2 implements bd.p_2 {
    public static final ServiceProviderAdapter INSTANCE = new ServiceProviderAdapter();

    public ServiceProviderAdapter() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 scope = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", scope);
        cd.i_2.f("it", it);
        return new ProfileDataSources((AdvertApi) scope.a(null, cd.u.a(AdvertApi.class), null), (AppPreferences) scope.a(null, cd.u.a(AppPreferences.class), null));
    }
}
