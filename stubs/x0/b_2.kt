// Stands in for x0.b_2, Compose runtime's ComposableLambdaImpl under R8's name; its constructor takes the key, the block and whether it is tracked, and hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")
package x0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

fun b_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = ComposableLambdaImpl(key, tracked, block)
