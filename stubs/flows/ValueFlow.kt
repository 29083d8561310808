// Stands in for flows.ValueFlow, the renamed kotlinx.coroutines.flow.Flow.
package flows

typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>
