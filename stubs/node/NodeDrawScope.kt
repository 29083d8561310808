// Stands in for node.NodeDrawScope, the renamed androidx.compose.ui.graphics.drawscope.ContentDrawScope; destruct is its drawContent.
package node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias NodeDrawScope = ContentDrawScope

fun ContentDrawScope.destruct() = drawContent()
