// Stands in for dicore.ContainerCore, Koin's Koin container under a renamed package: rootScope is its root scope.
package dicore

import org.koin.core.Koin
import org.koin.core.scope.Scope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ContainerCore(private val koin: Koin) {
    val rootScope: Scope get() = koin.scopeRegistry.rootScope
}
