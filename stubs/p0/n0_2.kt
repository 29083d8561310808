// Stands in for p0.n0_2, Compose runtime's DisposableEffectResult under R8's name.
package p0

typealias n0_2 = androidx.compose.runtime.DisposableEffectResult
