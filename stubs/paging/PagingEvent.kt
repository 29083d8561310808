// Stands in for paging.PagingEvent, paging's file-private AccessorState (RemoteMediatorAccessor): pendingLoads, statuses (each block state's ordinal counted from 1) and errors are its private fields, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package paging

import androidx.paging.LoadState

typealias PagingEvent = androidx.paging.AccessorState<Any, Any>

private fun androidx.paging.AccessorState<Any, Any>.read(name: String): Any? =
    androidx.paging.AccessorState::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

val androidx.paging.AccessorState<Any, Any>.pendingLoads: ArrayDeque<androidx.paging.AccessorState.PendingRequest<Any, Any>>
    get() = read("pendingRequests") as ArrayDeque<androidx.paging.AccessorState.PendingRequest<Any, Any>>

val androidx.paging.AccessorState<Any, Any>.statuses: IntArray
    get() = (read("blockStates") as Array<Enum<*>>).map { it.ordinal + 1 }.toIntArray()

val androidx.paging.AccessorState<Any, Any>.errors: Array<LoadState.Error?>
    get() = read("errors") as Array<LoadState.Error?>
