// Stands in for runtime.DisposeResult, the renamed androidx.compose.runtime.DisposableEffectResult.
package runtime

typealias DisposeResult = androidx.compose.runtime.DisposableEffectResult
