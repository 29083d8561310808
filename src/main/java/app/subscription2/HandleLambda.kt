/*
 * Acts as a one-argument callback for a selection handle, with kind choosing the work. Kind 0 sets
 * up drawing on a cache draw scope. Every other kind writes cursor HandleInfo into semantics. Both
 * paths use token.
 */
package app.subscription2

import androidx.compose.ui.draw.CacheDrawScope as CacheScope
import drawing.HandleDrawing
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import kotlin.jvm.internal.Lambda
import selection.HandleInfo
import selection.HandleSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsConfig
import support.UiFunctions

class HandleLambda(val token: Long, val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val it = p1 as CacheScope
            // The width is half the smaller side, so a 48 by 40 area gives 20. The handle image
            // and HandleDrawing get that width, plus a SrcIn tint built from token read as a
            // packed colour value.
            val width = it.size.minDimension / 2f
            it.onDrawWithContent(HandleDrawing(width, UiFunctions.handleImage(it, width), ColorFilter.tint(Color(token.toULong()), BlendMode.SrcIn), 3))
        }
        else -> {
            val result = HandleSemantics.handleInfoKey
            val deviceInfo = HandleInfo(HandleKind.Cursor, token, 2, true)
            (p1 as SemanticsConfig).set(result, deviceInfo)
            Unit
        }
    }
}
