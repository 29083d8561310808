// Stands in for waiting.Key, the Continuation that compose runtime's Latch keeps for each waiter.
package waiting

typealias Key = kotlin.coroutines.Continuation<Unit>
