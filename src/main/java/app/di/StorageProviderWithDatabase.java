/*
 * Constructs UserProfileRepository from ProfileApi, AppDatabase and AppPreferences requested from
 * the receiver, and RepositoryModuleDefinition registers it. Both FavoritesViewModel
 * (UserProfileViewModelProvider) and InboxViewModel (ViewModelFactoryProvider) are built around a
 * UserProfileRepository requested under that type.
 */
package app.di;

import kg.eltavel.app.storage.db.base.AppDatabase;
import preferences.AppPreferences;
import app.remote.ProfileApi;
import app.network.repositories.UserProfileRepository;

public final class StorageProviderWithDatabase extends cd.j_2 implements bd.p_2 {
    public static final StorageProviderWithDatabase INSTANCE = new StorageProviderWithDatabase();

    public StorageProviderWithDatabase() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 scope = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", scope);
        cd.i_2.f("it", it);
        return new UserProfileRepository((ProfileApi) scope.a(null, cd.u.a(ProfileApi.class), null), (AppDatabase) scope.a(null, cd.u.a(AppDatabase.class), null), (AppPreferences) scope.a(null, cd.u.a(AppPreferences.class), null));
    }
}
