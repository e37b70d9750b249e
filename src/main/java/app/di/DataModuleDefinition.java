/*
 * Fills a module with the data-layer bindings: Android Resources and TempStorage through one set
 * of builder types, then the OkHttpClient, Retrofit and five API interfaces through a second set.
 * Each binding follows the same steps: take a fresh options value from the builder, combine the
 * builder's qualifier and a class token with a shared factory INSTANCE and a kind number, then add
 * the definition to the builder's list. None of the factories is invoked here, so the
 * OkHttpClient, Retrofit and API factories reach one another only through scope lookups, not
 * through the order of these calls.
 */
package app.di;

import android.content.res.Resources;

import app.remote.AdvertApi;
import app.remote.ComplaintApi;
import app.remote.FilterApi;
import app.remote.ProfileApi;
import app.remote.SecurityApi;

import app.di.core.ModuleBuilder;
import app.di.definition.DefinitionOptions;
import app.di.definition.SingleFactoryDefinition;
import app.di.qualifier.ScopeQualifier;
import app.di.registry.ModuleRegistrar;

import cd.i_2;

import kg.eltavel.app.data.TempStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Takes the module builder as its single argument and returns Unit, so the registrations are its
 * only effect.
 */
public final class DataModuleDefinition extends Lambda implements Function1 {

    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleBuilder $this$module = (ModuleBuilder) obj;
        i_2.f("$this$module", $this$module);
        {
        ResourcesDefinition resourcesDefinition = ResourcesDefinition.INSTANCE;
        // Resources is registered with kind 2 and TempStorage below with kind 1, and each
        // definition gets its own options(false) call rather than reusing an earlier one.
        DefinitionOptions options = $this$module.options(false);
        ScopeQualifier scopeQualifier = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition = new SingleFactoryDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Resources.class), resourcesDefinition, 2, options);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition);
        TempStorageDefinition tempStorageDefinition = TempStorageDefinition.INSTANCE;
        DefinitionOptions options2 = $this$module.options(false);
        ScopeQualifier scopeQualifier2 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition2 = new SingleFactoryDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(TempStorage.class), tempStorageDefinition, 1, options2);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition2);
        }
        {
        // The same argument is read again through the ve.a_2 type, and the re and v2 calls below
        // repeat the options, definition and register steps of the first block.
        ve.a_2 moduleBuilder = (ve.a_2) obj;
        PreferencesClientDefinition settingsDaoFactory = PreferencesClientDefinition.INSTANCE;
        re.b_2 options = moduleBuilder.a(false);
        xe.b_2 scopeQualifier = moduleBuilder.a;
        // The OkHttpClient comes from PreferencesClientDefinition; every definition here passes kind 1, the same
        // value as for each single below.
        re.a_2 singleFactoryDefinition = new re.a_2(scopeQualifier, cd.u.a(OkHttpClient.class), settingsDaoFactory, 1, options);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition);

        // ApiClientDefinition builds the Retrofit from the scope's OkHttpClient, using a system
        // property for the base URL when it is set; each API single below calls create on that
        // Retrofit.
        ApiClientDefinition dependencyRegistryFactory = ApiClientDefinition.INSTANCE;
        re.b_2 options2 = moduleBuilder.a(false);
        // The API factories below resolve the Retrofit lazily, so registration order does not matter,
        // but this definition must exist for them to work.
        re.a_2 singleFactoryDefinition2 = new re.a_2(moduleBuilder.a, cd.u.a(Retrofit.class), dependencyRegistryFactory, 1, options2);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition2);

        // Each of the five API bindings repeats this block with its own factory and interface
        // class and kind 1, so a new API needs a factory plus one more such block.
        SecurityApiDefinition securityApiFactory = SecurityApiDefinition.INSTANCE;
        re.b_2 options3 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition3 = new re.a_2(moduleBuilder.a, cd.u.a(SecurityApi.class), securityApiFactory, 1, options3);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition3);

        ProfileApiDefinition profileApiFactory = ProfileApiDefinition.INSTANCE;
        re.b_2 options4 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition4 = new re.a_2(moduleBuilder.a, cd.u.a(ProfileApi.class), profileApiFactory, 1, options4);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition4);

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
        }
        // Function1 must return a value; the registrations are the real result, because they
        // change the builder's definition list.
        return Unit.INSTANCE;
    }
}
