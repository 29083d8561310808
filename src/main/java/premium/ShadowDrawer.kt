/*
 * A draw callback that casts its argument to e1.d_2 and derives a value from half of a.f(). It
 * then passes that value, a tint built from color, callback and clipped into drawScope.a.
 */
package premium

class ShadowDrawer(
    @JvmField val color: Long,
    @JvmField val callback: () -> Unit,
    @JvmField val clipped: Boolean
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        val drawScope = target as e1.d_2
        val handleImage =
            xl.g0_2.C(drawScope, g1.f_2.d(drawScope.a.f()) / 2.0f)
        val mode = h1.l_2.d
        val tint = od.e_2.h(5, color)
        return drawScope.a(u.a0_2(callback, clipped, handleImage, tint))
    }
}
