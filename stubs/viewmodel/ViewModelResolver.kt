// Stands in for viewmodel.ViewModelResolver, Koin's resolveViewModel under a renamed package.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object ViewModelResolver {
    @JvmStatic
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
}
