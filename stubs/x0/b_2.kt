// Stands in for x0.b_2, Compose runtime's ComposableLambdaImpl under R8's name: its constructor (key, block, tracked), through composableLambdaInstance.
package x0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun b_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
