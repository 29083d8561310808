// Stands in for runtime.GroupReader, Compose runtime's internal SlotReader under a renamed package: groups is its
// table's group array, groupFlagsIndex(address) the index of a group's info field in it (five fields a group, info
// second), closeGroup its endGroup.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package runtime

import androidx.compose.runtime.SlotReader

typealias GroupReader = SlotReader

val SlotReader.groups: IntArray get() = table.groups

fun SlotReader.groupFlagsIndex(address: Int): Int = address * 5 + 1

fun SlotReader.closeGroup() = endGroup()
