// Stands in for com.facebook.z_2, compose-ui-graphics' PathBuilder under R8's name, holding the real one: f is moveTo, d lineTo, a its list of nodes.
package com.facebook

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class z_2(defaults: Int) {
    private val builder = PathBuilder()

    /** nodes (the builder's own list) */
    @Suppress("UNCHECKED_CAST")
    val a: ArrayList<PathNode> get() = builder.nodes as ArrayList<PathNode>

    /** moveTo */
    fun f(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    /** lineTo */
    fun d(x: Float, y: Float) {
        builder.lineTo(x, y)
    }
}
