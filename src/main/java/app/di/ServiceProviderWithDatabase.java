/*
 * Constructs MainRepo, the widest repository here, from five values requested from the receiver:
 * FilterApi, AdvertApi, ProfileApi, AppDatabase and AppPreferences. The last two are registered by
 * ViewModelModuleDefinition through DatabaseProvider and ContextStorageProvider.
 * RepositoryModuleDefinition registers this INSTANCE under MainRepo, and
 * TempStorageViewModelProvider passes a requested MainRepo into ProductsViewModel.
 */
package app.di;

import kg.eltavel.app.storage.db.base.AppDatabase;
import preferences.AppPreferences;
import app.remote.AdvertApi;
import app.remote.FilterApi;
import app.remote.ProfileApi;
import app.network.repositories.MainRepo;

public final class ServiceProviderWithDatabase extends cd.j_2 implements bd.p_2 {
    public static final ServiceProviderWithDatabase INSTANCE = new ServiceProviderWithDatabase();

    public ServiceProviderWithDatabase() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 scope = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", scope);
        cd.i_2.f("it", it);
        return new MainRepo((FilterApi) scope.a(null, cd.u.a(FilterApi.class), null), (AdvertApi) scope.a(null, cd.u.a(AdvertApi.class), null), (ProfileApi) scope.a(null, cd.u.a(ProfileApi.class), null), (AppDatabase) scope.a(null, cd.u.a(AppDatabase.class), null), (AppPreferences) scope.a(null, cd.u.a(AppPreferences.class), null));
    }
}
