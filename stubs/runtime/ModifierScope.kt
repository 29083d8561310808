// Stands in for runtime.ModifierScope, the renamed androidx.compose.runtime.DisposableEffectScope.
package runtime

typealias ModifierScope = androidx.compose.runtime.DisposableEffectScope
