// Stands in for l1.h0_2, compose-ui-graphics' VectorKt under R8's name; a is DefaultFillType.
package l1

import androidx.compose.ui.graphics.vector.DefaultFillType

object h0_2 {
    val a = DefaultFillType
}
