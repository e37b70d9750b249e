/*
 * Registers eleven view model bindings on the module builder, each pairing a shared factory
 * INSTANCE with the class it is looked up by, using kind 2. Every registration runs the same steps
 * in order: take options, read the builder's qualifier, build the SingleFactoryDefinition, add it
 * to the builder's list, then pass that same definition to AppUtils.markAsViewModel. The factories
 * take their inputs from scope lookups at creation time, and several of them ask for TempStorage,
 * which DataModuleDefinition binds.
 */
package app.di;

import dorsato.handlers.DetailVm;
import app.di.core.ModuleBuilder;
import app.di.definition.DefinitionOptions;
import app.di.definition.SingleFactoryDefinition;
import app.di.qualifier.ScopeQualifier;
import app.di.registry.ModuleRegistrar;
import app.filterresult.FilterResultViewModel;
import app.filters.FilterViewModel;
import app.ui.advert.CreatingAdvertViewModel;
import oc.EditingAdvertViewModel;
import app.ui.auth.AuthViewModel;
import complaints.ComplaintViewModel;
import viewmodel.ProfileViewModel;
import favoritesvm.FavoritesViewModel;
import app.util.AppUtils;
import brilerix.ProductsViewModel;
import profile.InboxViewModel;

import cd.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Takes the module builder as its only argument; the Unit it returns carries no data.
 */
public final class NetworkModuleDefinition extends Lambda implements Function1 {

    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleBuilder $this$module = (ModuleBuilder) obj;
        i_2.f("$this$module", $this$module);
        AuthViewModelProvider authViewModelDefinition = AuthViewModelProvider.INSTANCE;
        DefinitionOptions options = $this$module.options(false);
        ScopeQualifier scopeQualifier = $this$module.qualifier;
        // Every binding in this module uses kind 2, the same kind DataModuleDefinition gives
        // Resources, not the kind 1 of its other bindings.
        SingleFactoryDefinition singleFactoryDefinition = new SingleFactoryDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AuthViewModel.class), authViewModelDefinition, 2, options);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition);
        // Every registration here is followed by this call on the definition just built, so a new
        // binding added without it would differ from the other ten.
        AppUtils.markAsViewModel(singleFactoryDefinition);
        // The factory and the registered class are paired by hand here.
        // TempStorageViewModelProvider produces what is registered as ProductsViewModel, so changing
        // either side alone breaks the lookup.
        TempStorageViewModelProvider tempStorageViewModelProvider = TempStorageViewModelProvider.INSTANCE;
        DefinitionOptions options2 = $this$module.options(false);
        ScopeQualifier scopeQualifier2 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition2 = new SingleFactoryDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(ProductsViewModel.class), tempStorageViewModelProvider, 2, options2);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition2);
        AppUtils.markAsViewModel(singleFactoryDefinition2);
        // FilterViewModel is built from FilterRepo and TempStorage by
        // ViewModelWithStorageDefinition.
        ViewModelWithStorageDefinition viewModelWithStorageDefinition = ViewModelWithStorageDefinition.INSTANCE;
        DefinitionOptions options3 = $this$module.options(false);
        ScopeQualifier scopeQualifier3 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition3 = new SingleFactoryDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(FilterViewModel.class), viewModelWithStorageDefinition, 2, options3);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition3);
        AppUtils.markAsViewModel(singleFactoryDefinition3);
        // FilterResultViewModel takes only FilterRepo, and it resolves the same FilterRepo class
        // as FilterViewModel does.
        FilterResultViewModelDefinition filterResultViewModelDefinition = FilterResultViewModelDefinition.INSTANCE;
        DefinitionOptions options4 = $this$module.options(false);
        ScopeQualifier scopeQualifier4 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition4 = new SingleFactoryDefinition(scopeQualifier4, Reflection.getOrCreateKotlinClass(FilterResultViewModel.class), filterResultViewModelDefinition, 2, options4);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition4);
        AppUtils.markAsViewModel(singleFactoryDefinition4);
        // DetailVm is built from ProfileDataSources by DetailVmDefinition.
        DetailVmDefinition detailVmDefinition = DetailVmDefinition.INSTANCE;
        DefinitionOptions options5 = $this$module.options(false);
        ScopeQualifier scopeQualifier5 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition5 = new SingleFactoryDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(DetailVm.class), detailVmDefinition, 2, options5);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition5);
        AppUtils.markAsViewModel(singleFactoryDefinition5);
        // This factory builds a ComplaintViewModel from RemoteProfileSource, and the binding's
        // class matches what it returns.
        ProfileSourceViewModelDefinition profileSourceViewModelDefinition = ProfileSourceViewModelDefinition.INSTANCE;
        DefinitionOptions options6 = $this$module.options(false);
        ScopeQualifier scopeQualifier6 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition6 = new SingleFactoryDefinition(scopeQualifier6, Reflection.getOrCreateKotlinClass(ComplaintViewModel.class), profileSourceViewModelDefinition, 2, options6);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition6);
        AppUtils.markAsViewModel(singleFactoryDefinition6);
        // The creating and editing view models take the same repository and storage classes, but
        // they are bound under separate classes, so each lookup returns its own type.
        CreatingAdvertViewModelDefinition creatingAdvertViewModelDefinition = CreatingAdvertViewModelDefinition.INSTANCE;
        DefinitionOptions options7 = $this$module.options(false);
        ScopeQualifier scopeQualifier7 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition7 = new SingleFactoryDefinition(scopeQualifier7, Reflection.getOrCreateKotlinClass(CreatingAdvertViewModel.class), creatingAdvertViewModelDefinition, 2, options7);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition7);
        AppUtils.markAsViewModel(singleFactoryDefinition7);
        EditingAdvertViewModelDefinition editingAdvertViewModelDefinition = EditingAdvertViewModelDefinition.INSTANCE;
        DefinitionOptions options8 = $this$module.options(false);
        ScopeQualifier scopeQualifier8 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition8 = new SingleFactoryDefinition(scopeQualifier8, Reflection.getOrCreateKotlinClass(EditingAdvertViewModel.class), editingAdvertViewModelDefinition, 2, options8);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition8);
        AppUtils.markAsViewModel(singleFactoryDefinition8);
        // ProfileViewModel is built from UserProfileRepository by ProfileViewModelDefinition.
        ProfileViewModelDefinition profileViewModelDefinition = ProfileViewModelDefinition.INSTANCE;
        DefinitionOptions options9 = $this$module.options(false);
        ScopeQualifier scopeQualifier9 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition9 = new SingleFactoryDefinition(scopeQualifier9, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), profileViewModelDefinition, 2, options9);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition9);
        AppUtils.markAsViewModel(singleFactoryDefinition9);
        // ViewModelFactoryProvider's instance is bound under InboxViewModel, and
        // UserProfileViewModelProvider's below is bound under FavoritesViewModel. As with the
        // ProductsViewModel pair, the factory and the class must change together.
        ViewModelFactoryProvider viewModelFactoryProvider = ViewModelFactoryProvider.INSTANCE;
        DefinitionOptions options10 = $this$module.options(false);
        ScopeQualifier scopeQualifier10 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition10 = new SingleFactoryDefinition(scopeQualifier10, Reflection.getOrCreateKotlinClass(InboxViewModel.class), viewModelFactoryProvider, 2, options10);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition10);
        AppUtils.markAsViewModel(singleFactoryDefinition10);
        UserProfileViewModelProvider sectionViewModelDefinition = UserProfileViewModelProvider.INSTANCE;
        DefinitionOptions options11 = $this$module.options(false);
        ScopeQualifier scopeQualifier11 = $this$module.qualifier;
        SingleFactoryDefinition singleFactoryDefinition11 = new SingleFactoryDefinition(scopeQualifier11, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), sectionViewModelDefinition, 2, options11);
        ModuleRegistrar.register($this$module.definitions, singleFactoryDefinition11);
        AppUtils.markAsViewModel(singleFactoryDefinition11);
        return Unit.INSTANCE;
    }
}
