// Stands in for p0.o0_2, Compose runtime's DisposableEffectScope under R8's name.
package p0

typealias o0_2 = androidx.compose.runtime.DisposableEffectScope
