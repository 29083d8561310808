// Stands in for the members of runtime.GroupReader that c_2.removeGroupsFrom (Compose runtime's positionToParentOf)
// calls on its slot buffer, Compose runtime's internal SlotWriter: currentEnd is its currentGroupEnd, groups its group
// array (private, reached by reflection), groupFlagsIndex(index) the index in it of the info field of the group at
// index (five fields a group, info second, at the group's address past the gap), closeGroup its endGroup.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
)

package runtime

import androidx.compose.runtime.SlotWriter

/** currentGroupEnd */
val SlotWriter.currentEnd: Int get() = currentGroupEnd

/** groups (private) */
val SlotWriter.groups: IntArray
    get() = SlotWriter::class.java.getDeclaredField("groups").apply { isAccessible = true }.get(this) as IntArray

/** The info field of the group at [index]: its address (groupIndexToAddress, private) times five, plus one. */
fun SlotWriter.groupFlagsIndex(index: Int): Int =
    (SlotWriter::class.java.getDeclaredMethod("groupIndexToAddress", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, index) as Int) * 5 + 1

/** endGroup */
fun SlotWriter.closeGroup() = endGroup()
