// Stands in for s2.q_2, compose-ui's DialogWrapper under R8's name. The class is private to compose-ui, so the alias
// names its public superclass, and h (updateParameters) reaches the real member by reflection.
package s2

import androidx.activity.ComponentDialog
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

typealias q_2 = ComponentDialog

/** updateParameters(onDismissRequest, properties, layoutDirection) */
fun q_2.h(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
    val method = Class.forName("androidx.compose.ui.window.DialogWrapper").getDeclaredMethod(
        "updateParameters", Function0::class.java, DialogProperties::class.java, LayoutDirection::class.java,
    )
    method.isAccessible = true
    method.invoke(this, onDismissRequest, properties, layoutDirection)
}
