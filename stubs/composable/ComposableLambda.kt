// Stands in for composable.ComposableLambda, Compose runtime's ComposableLambdaImpl under R8's name, whose constructor R8 took as (key, block, tracked); written as a function that builds the real one.
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
