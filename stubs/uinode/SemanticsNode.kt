// Stands in for uinode.SemanticsNode, compose-ui's SemanticsModifierNode under R8's name; shouldClearDescendantSemantics(),
// shouldMergeDescendantSemantics() and applySemantics(configuration) are its properties and applySemantics on the
// configuration.
package uinode

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

typealias SemanticsNode = SemanticsModifierNode

fun SemanticsModifierNode.shouldClearDescendantSemantics(): Boolean = shouldClearDescendantSemantics

fun SemanticsModifierNode.shouldMergeDescendantSemantics(): Boolean = shouldMergeDescendantSemantics

fun SemanticsModifierNode.applySemantics(configuration: SemanticsConfiguration) = with(configuration) { applySemantics() }
