/*
 * Fills a module builder with seven repository definitions, each pairing a class token with the
 * provider INSTANCE that constructs that type. Every block repeats the same steps: take fresh
 * options from moduleBuilder.a(false), build an re.a_2 from the builder's field a, the class
 * token, the provider and the literal 1, then pass the builder's d field and the new definition to
 * v2.e_2.e. The providers' own requests tie the entries together. MainRepo, FilterRepo and
 * CreateAdvertRepository ask for FilterApi and AdvertApi, while MainRepo and UserProfileRepository
 * also need AppDatabase and AppPreferences, which ViewModelModuleDefinition registers.
 */
package app.di;

import app.network.repositories.AuthRepository;
import app.network.repositories.CreateAdvertRepository;
import app.network.repositories.FilterRepo;
import app.network.repositories.MainRepo;
import app.network.repositories.ProfileDataSources;
import app.network.repositories.RemoteProfileSource;
import app.network.repositories.UserProfileRepository;

public final class RepositoryModuleDefinition extends cd.j_2 implements bd.l {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override // bd.l
    public final Object invoke(Object p1) {
        ve.a_2 moduleBuilder = (ve.a_2) p1;
        cd.i_2.f("$this$module", moduleBuilder);
        // Each block's class token matches the type its provider constructs, here AuthRepository
        // from RepositoryProvider. Consumers such as AuthViewModelProvider cast what they request
        // under that token to the same type.
        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        re.b_2 options = moduleBuilder.a(false);
        // Only the first block keeps the builder's a field in a local; the later blocks read
        // moduleBuilder.a directly, which is the same field.
        xe.b_2 scopeQualifier = moduleBuilder.a;
        re.a_2 singleFactoryDefinition = new re.a_2(scopeQualifier, cd.u.a(AuthRepository.class), repositoryProvider, 1, options);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition);

        ServiceProviderWithDatabase serviceProviderWithDatabase = ServiceProviderWithDatabase.INSTANCE;
        re.b_2 options2 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition2 = new re.a_2(moduleBuilder.a, cd.u.a(MainRepo.class), serviceProviderWithDatabase, 1, options2);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition2);

        ServiceProviderPair serviceProviderPair = ServiceProviderPair.INSTANCE;
        re.b_2 options3 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition3 = new re.a_2(moduleBuilder.a, cd.u.a(FilterRepo.class), serviceProviderPair, 1, options3);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition3);

        ServiceProviderAdapter serviceProviderAdapter = ServiceProviderAdapter.INSTANCE;
        re.b_2 options4 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition4 = new re.a_2(moduleBuilder.a, cd.u.a(ProfileDataSources.class), serviceProviderAdapter, 1, options4);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition4);

        RemoteProfileSourceProvider remoteProfileSourceProvider = RemoteProfileSourceProvider.INSTANCE;
        re.b_2 options5 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition5 = new re.a_2(moduleBuilder.a, cd.u.a(RemoteProfileSource.class), remoteProfileSourceProvider, 1, options5);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition5);

        ServiceProviderTriple serviceProviderTriple = ServiceProviderTriple.INSTANCE;
        re.b_2 options6 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition6 = new re.a_2(moduleBuilder.a, cd.u.a(CreateAdvertRepository.class), serviceProviderTriple, 1, options6);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition6);

        StorageProviderWithDatabase storageProviderWithDatabase = StorageProviderWithDatabase.INSTANCE;
        re.b_2 options7 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition7 = new re.a_2(moduleBuilder.a, cd.u.a(UserProfileRepository.class), storageProviderWithDatabase, 1, options7);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition7);

        return qc.j_2.a;
    }
}
