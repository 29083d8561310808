// Stands in for e1.d_2, compose-ui's CacheDrawScope under R8's names (a is its cache params, whose f() is the size; a(block) is onDrawWithContent); it holds the real scope
package e1

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class d_2(@JvmField val scope: CacheDrawScope) {
    @JvmField
    val a: Params = Params(scope)

    fun a(block: (ContentDrawScope) -> Unit): DrawResult = scope.onDrawWithContent(block)

    class Params(private val scope: CacheDrawScope) {
        // Size keeps its packed form internal: width's float bits high, height's low.
        fun f(): Long = scope.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }
    }
}
