// Stands in for input.Transformations, the VisualTransformation holder: NONE is VisualTransformation.None.
package input

import androidx.compose.ui.text.input.VisualTransformation

object Transformations {
    @JvmField
    val NONE: VisualTransformation = VisualTransformation.None
}
