// Stands in for kotlinx.coroutines' CoroutineDispatcher under R8's name.
package ho

typealias a0_2 = kotlinx.coroutines.CoroutineDispatcher
