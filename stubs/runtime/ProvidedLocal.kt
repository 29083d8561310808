// Stands in for runtime.ProvidedLocal, Compose runtime's ProvidedValue under a renamed package; local is its
// compositionLocal.
package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue

typealias ProvidedLocal = ProvidedValue<Any?>

val ProvidedValue<Any?>.local: CompositionLocal<Any?> get() = compositionLocal
