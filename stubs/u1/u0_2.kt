// Stands in for u1.u0_2, compose-ui's OnGloballyPositionedElement under R8's name: the modifier that hands the layout's coordinates to the callback.
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

fun u0_2(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = Modifier.onGloballyPositioned(onGloballyPositioned)
