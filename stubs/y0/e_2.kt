// Stands in for y0.e_2, Compose runtime-saveable's SaveableStateHolder under R8's name.
package y0

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateHolder
