/*
 * Resolves the view model described by spec from the DI Scope, passing spec's creationExtras,
 * clazz and parameters to resolve.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.Scope
import app.viewmodel.ViewModelArgs

class TypedViewModelFactory<T : ViewModel>(
    private val resolver: Scope,
    private val spec: ViewModelArgs<T>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val clazz = spec.clazz
        val parameters = spec.parameters
        val result = resolver.resolve(spec.creationExtras, clazz, parameters)
        // This is an unchecked cast, and modelClass is ignored.
        return result as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The provider's CreationExtras are dropped, so only spec's own creationExtras reach the
        // resolver.
        return create(modelClass)
    }
}
