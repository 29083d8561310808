// Stands in for node.ChildOwnerActions, R8's holder of compose-ui's two alignment-lines actions of the lookahead layout pass (before placement: not used during parent layout; after: that flag remembered as previous); hands on to compose-ui's own lambdas
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package node

import androidx.compose.ui.node.AlignmentLinesOwner

@Suppress("UNCHECKED_CAST")
object ChildOwnerActions {
    private fun action(name: String): (AlignmentLinesOwner) -> Unit =
        Class.forName("androidx.compose.ui.node.LayoutNodeLayoutDelegate\$LookaheadPassDelegate\$layoutChildren\$1\$$name")
            .getField("INSTANCE").apply { isAccessible = true }.get(null) as (AlignmentLinesOwner) -> Unit

    @JvmField
    val BEFORE_PLACEMENT: (AlignmentLinesOwner) -> Unit = action("1")

    @JvmField
    val AFTER_PLACEMENT: (AlignmentLinesOwner) -> Unit = action("4")
}
