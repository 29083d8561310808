// Stands in for node.LookaheadPlaceable, compose-ui's (internal) LookaheadDelegate under R8's name; measureResult() is its measureResult
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package node

import androidx.compose.ui.layout.MeasureResult

typealias LookaheadPlaceable = androidx.compose.ui.node.LookaheadDelegate

fun LookaheadPlaceable.measureResult(): MeasureResult = measureResult
