/*
 * Creates view models through the DI Scope and passes each one the SavedStateHandle that the
 * AbstractSavedStateViewModelFactory base supplies from spec's registry and default args.
 */
package app.viewmodel2

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.ParametersHolder
import app.di.Scope
import app.savedstate.SavedStateParams
import app.viewmodel.ViewModelArgs

/**
 * Construction fails with IllegalStateException when spec has no savedStateRegistry.
 */
class SavedStateViewModelFactory<T : ViewModel>(
    private val resolver: Scope,
    private val spec: ViewModelArgs<T>,
) : AbstractSavedStateViewModelFactory(
    checkNotNull(spec.savedStateRegistry) {
        "Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"
    },
    spec.defaultArgs,
) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // The parameters come from the handle and the values of the holder built by
        // creationExtras, or from an empty ParametersHolder when there is none.
        val result = resolver.resolve(
            parameters = {
                val params = spec.creationExtras?.invoke() ?: ParametersHolder()
                SavedStateParams(handle, params.values)
            },
            qualifier = spec.clazz,
            scopeSet = spec.parameters,
        )

        // modelClass is never checked, so a type mismatch only surfaces at the caller.
        return result as T
    }
}
