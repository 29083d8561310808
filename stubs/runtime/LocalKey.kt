// Stands in for runtime.LocalKey, Compose runtime's CompositionLocal under a renamed package: defaultHolder is its
// default value holder (its own valueProvider), whose value reads the default; provideValue(value, previous) the holder a
// provided value is kept in (the previous state is reused for a dynamic local).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DynamicValueHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.StaticValueHolder
import androidx.compose.runtime.ValueHolder
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap

typealias LocalKey = CompositionLocal<Any?>

val CompositionLocal<Any?>.defaultHolder: ValueHolder<Any?> get() = defaultValueHolder

val ValueHolder<Any?>.valueProvider: ValueHolder<Any?> get() = this

val ValueHolder<Any?>.value: Any? get() = readValue(PersistentCompositionLocalHashMap.Empty)

@Suppress("UNCHECKED_CAST")
fun CompositionLocal<Any?>.provideValue(value: Any?, previous: State<Any?>?): ValueHolder<Any?> =
    if (previous is MutableState<*> && this !is androidx.compose.runtime.StaticProvidableCompositionLocal<*>) {
        (previous as MutableState<Any?>).value = value
        DynamicValueHolder(previous)
    } else if (this is ProvidableCompositionLocal<*> && this !is androidx.compose.runtime.StaticProvidableCompositionLocal<*>) {
        DynamicValueHolder(androidx.compose.runtime.mutableStateOf(value))
    } else {
        StaticValueHolder(value)
    }
