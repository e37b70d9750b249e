/*
 * Creates a ProfileViewModel from the UserProfileRepository found in the scope.
 * NetworkModuleDefinition registers this INSTANCE under ProfileViewModel and marks it as a view
 * model.
 */
package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import app.network.repositories.UserProfileRepository;
import viewmodel.ProfileViewModel;

import cd.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelDefinition extends Lambda implements Function2 {

    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        i_2.f("$this$viewModel", $this$viewModel);
        i_2.f("it", it);
        // Only the repository is passed in, and each invocation yields a new view model.
        return new ProfileViewModel((UserProfileRepository) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null));
    }
}
