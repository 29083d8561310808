package app.subscription2

import drawcache.CacheScope
import drawing.HandleDrawing
import filters.FilterFactory
import geometry.SizeMath
import kotlin.jvm.internal.Lambda
import selection.HandleInfo
import selection.HandleSemantics
import semantics.SemanticsConfig
import support.UiFunctions

/**
 * kind selects the body. 0 draws the handle into a cache scope, and any other value writes cursor
 * handle info into the semantics config.
 */
class HandleLambda(val token: Long, val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val it = p1 as CacheScope
            // Half the smaller side of the size. A 40 by 24 size gives a width of 12.
            val width = SizeMath.minDimension(it.params.size()) / 2f
            it.drawWith(HandleDrawing(width, UiFunctions.handleImage(it, width), FilterFactory.tint(5, token), 3))
        }
        else -> {
            val result = HandleSemantics.handleInfoKey
            val deviceInfo = HandleInfo(HandleKind.Cursor, token, 2, true)
            (p1 as SemanticsConfig).set(result, deviceInfo)
            Unit
        }
    }
}
