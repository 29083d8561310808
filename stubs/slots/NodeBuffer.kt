// Stands in for slots.NodeBuffer, Compose runtime's internal SlotWriter under a renamed package: groups is its group
// array, addressOf(index) a group's address in it (groupIndexToAddress), parentOf(index, groups) a group's parent, both
// private members reached by reflection; isInGroup is indexInGroup and nodeAt node.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE",
)

package slots

import androidx.compose.runtime.SlotWriter

typealias NodeBuffer = SlotWriter

/** groups (private) */
val SlotWriter.groups: IntArray
    get() = SlotWriter::class.java.getDeclaredField("groups").apply { isAccessible = true }.get(this) as IntArray

/** groupIndexToAddress (private) */
fun SlotWriter.addressOf(index: Int): Int =
    SlotWriter::class.java.getDeclaredMethod("groupIndexToAddress", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, index) as Int

/** parent(groups, index) (private): the parent of the group at [index], read from [groups] */
fun SlotWriter.parentOf(index: Int, groups: IntArray): Int =
    SlotWriter::class.java.getDeclaredMethod("parent", IntArray::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, groups, index) as Int

/** indexInGroup */
fun SlotWriter.isInGroup(index: Int, group: Int): Boolean = indexInGroup(index, group)

/** node */
fun SlotWriter.nodeAt(index: Int): Any? = node(index)
