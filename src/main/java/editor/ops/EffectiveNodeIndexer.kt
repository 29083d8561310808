/*
 * Moves the slot buffer forward to an anchor's group and writes how many nodes come before it
 * inside its nearest enclosing node group. evaluate counts nodes from that node parent up to the
 * current group, then keeps counting while stepping to the target. The buffer must start before
 * the target and end exactly on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package editor.ops

import com.bumptech.glide.c_2 as AppHelpers
import common.OperationParams
import holders.IntHolder
import holders.value
import kotlin.jvm.internal.SlotGroups
import slots.CampaignFetchInput
import slots.ContextArg
import slots.EditorTool
import slots.NodeBuffer
import slots.RuntimeChecks
import slots.*

class EffectiveNodeIndexer(intArgs: Int, objectArgs: Int, flags: Int) : IndexerBase(intArgs, objectArgs, flags) {
    override fun evaluate(argList: ArgList, editor: EditorTool, nodes: NodeBuffer, context: ContextArg) {
        val out =
            argList.getArg(0) as IntHolder
        val anchor = argList.getArg(1) as CampaignFetchInput
        val targetIndex = nodes.anchorIndex(anchor)
        // The walk below only moves forward, so the target must lie after the current group.
        RuntimeChecks.check(nodes.currentGroup < targetIndex)
        AppHelpers.removeGroupsFrom(nodes, editor, targetIndex)
        val startGroup = nodes.currentGroup
        // Walk up to the nearest enclosing group that is a node
        var parent = nodes.parent
        while (parent >= 0 && !SlotGroups.isNode(nodes.addressOf(parent), nodes.groups)) {
            parent = nodes.parentOf(parent, nodes.groups)
        }
        // With no node ancestor, parent stays at -1, so counting starts from group 0.
        var index = parent + 1
        var nodeIndex = 0
        while (index < startGroup) {
            // Groups that contain startGroup are entered one slot at a time, and a node among them
            // restarts the count because its children are numbered from zero.
            if (nodes.isInGroup(startGroup, index)) {
                if (SlotGroups.isNode(nodes.addressOf(index), nodes.groups)) nodeIndex = 0
                index++
            } else {
                // A sibling group adds 1 if it is a node, otherwise the nodes it holds, and is
                // then skipped whole; for example, a non-node sibling with nodeCount 3 adds 3.
                nodeIndex += if (SlotGroups.isNode(nodes.addressOf(index), nodes.groups)) 1
                else SlotGroups.nodeCount(nodes.addressOf(index), nodes.groups)
                index += nodes.groupSize(index)
            }
        }
        var current = nodes.currentGroup
        while (current < targetIndex) {
            if (nodes.isInGroup(targetIndex, current)) {
                // Entering a node moves the editor down into it, so from then on indices are
                // counted inside that node.
                if (nodes.currentGroup < nodes.currentGroupEnd &&
                    SlotGroups.isNode(nodes.addressOf(nodes.currentGroup), nodes.groups)
                ) {
                    editor.down(nodes.nodeAt(nodes.currentGroup))
                    nodeIndex = 0
                }
                nodes.startGroup()
            } else nodeIndex += nodes.skipGroup()
            current = nodes.currentGroup
        }
        RuntimeChecks.check(current == targetIndex)
        out.value = nodeIndex
    }

    override fun nameOf(value: Int): String {
        return if (OperationParams.matches(value, 0)) "effectiveNodeIndexOut"
        else if (OperationParams.matches(value, 1)) "anchor"
        else super.nameOf(value)
    }

    companion object {
        @JvmField
        val instance =
            EffectiveNodeIndexer(0, 2, 1)
    }
}
