// Stands in for l1.j_2, compose-ui-graphics' PathNode under R8's name; c is PathNode.Close.
package l1

import androidx.compose.ui.graphics.vector.PathNode

object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
