// Stands in for u1.j1_2, compose-ui's SubcomposeMeasureScope under R8's name; D is its subcompose.
package u1

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope

typealias j1_2 = SubcomposeMeasureScope

/** subcompose(slotId, content), the content being a compiled composable lambda. */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.D(slotId: Any?, content: Any): List<Measurable> = subcompose(slotId, content as @Composable () -> Unit)
