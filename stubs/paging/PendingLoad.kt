// Stands in for paging.PendingLoad, paging's androidx.paging.AccessorState.PendingRequest (a load type and the paging state it waits with).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package paging

typealias PendingLoad = androidx.paging.AccessorState.PendingRequest<Any, Any>
