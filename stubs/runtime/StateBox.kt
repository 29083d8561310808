// Stands in for runtime.StateBox (and its getValue()), Compose's MutableState under R8's name, which the glue names without its type argument
package runtime

typealias StateBox = androidx.compose.runtime.MutableState<Any?>

/** getValue(): the state's value, as R8 writes the property's getter. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
