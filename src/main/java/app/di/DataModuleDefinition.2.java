package app.di;

import app.remote.AdvertApi;
import app.remote.ComplaintApi;
import app.remote.FilterApi;
import app.remote.ProfileApi;
import app.remote.SecurityApi;

/**
 * Registers the storage and remote API definitions, each with the same options (false) and the
 * builder's scope qualifier, into moduleBuilder.d.
 */
public final class DataModuleDefinition extends cd.j_2 implements bd.l {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    @Override // bd.l
    public final Object invoke(Object p1) {
        ve.a_2 moduleBuilder = (ve.a_2) p1;
        cd.i_2.f("$this$module", moduleBuilder);
        SettingsDaoFactory settingsDaoFactory = SettingsDaoFactory.INSTANCE;
        re.b_2 options = moduleBuilder.a(false);
        xe.b_2 scopeQualifier = moduleBuilder.a;
        // ud.v_2 comes from SettingsDaoFactory; every definition here passes kind 1, the same
        // value as for each single below.
        re.a_2 singleFactoryDefinition = new re.a_2(scopeQualifier, cd.u.a(ud.v_2.class), settingsDaoFactory, 1, options);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition);

        DependencyRegistryFactory dependencyRegistryFactory = DependencyRegistryFactory.INSTANCE;
        re.b_2 options2 = moduleBuilder.a(false);
        // The API factories below resolve cf.b0_2 lazily, so registration order does not matter,
        // but this definition must exist for them to work.
        re.a_2 singleFactoryDefinition2 = new re.a_2(moduleBuilder.a, cd.u.a(cf.b0_2.class), dependencyRegistryFactory, 1, options2);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition2);

        // SecurityApi and ProfileApi are consumed by AuthRepository and other repositories in the
        // repository module.
        SecurityApiFactory securityApiFactory = SecurityApiFactory.INSTANCE;
        re.b_2 options3 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition3 = new re.a_2(moduleBuilder.a, cd.u.a(SecurityApi.class), securityApiFactory, 1, options3);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition3);

        ProfileApiFactory profileApiFactory = ProfileApiFactory.INSTANCE;
        re.b_2 options4 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition4 = new re.a_2(moduleBuilder.a, cd.u.a(ProfileApi.class), profileApiFactory, 1, options4);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition4);

        // FilterApi, AdvertApi and ComplaintApi each come from cf.b0_2.b with their own class.
        FilterApiFactory filterApiFactory = FilterApiFactory.INSTANCE;
        re.b_2 options5 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition5 = new re.a_2(moduleBuilder.a, cd.u.a(FilterApi.class), filterApiFactory, 1, options5);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition5);

        AdvertApiFactory advertApiFactory = AdvertApiFactory.INSTANCE;
        re.b_2 options6 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition6 = new re.a_2(moduleBuilder.a, cd.u.a(AdvertApi.class), advertApiFactory, 1, options6);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition6);

        ComplaintApiFactory complaintApiFactory = ComplaintApiFactory.INSTANCE;
        re.b_2 options7 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition7 = new re.a_2(moduleBuilder.a, cd.u.a(ComplaintApi.class), complaintApiFactory, 1, options7);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition7);
        // Returned only because the builder callback must return a value; the definitions already
        // sit in moduleBuilder.d.
        return qc.j_2.a;
    }
}
