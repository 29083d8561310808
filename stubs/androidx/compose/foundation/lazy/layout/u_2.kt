// Stands in for androidx.compose.foundation.lazy.layout.u_2, foundation's private LazyLayoutItemContentFactory.CachedItemContent under R8's name, holding the real one: a is its key, c its index (set through its own accessor), d drops its cached content; reached by reflection.
package androidx.compose.foundation.lazy.layout

import java.lang.reflect.Method

class u_2(private val target: Any) {
    private val type = target.javaClass

    private fun method(name: String, vararg parameters: Class<*>): Method =
        type.getDeclaredMethod(name, *parameters).apply { isAccessible = true }

    val a: Any get() = method("getKey").invoke(target)!!

    var c: Int
        get() = method("getIndex").invoke(target) as Int
        set(value) {
            method("access\$setIndex\$p", type, Int::class.javaPrimitiveType!!).invoke(null, target, value)
        }

    /** _content = null: the item's content lambda is made again on its next use. */
    fun d() {
        method("access\$set_content\$p", type, Function2::class.java).invoke(null, target, null)
    }
}
