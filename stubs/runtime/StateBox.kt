// Stands in for runtime.StateBox, Compose's MutableState under R8's name, which the glue names without its type argument
package runtime

typealias StateBox = androidx.compose.runtime.MutableState<Any?>
