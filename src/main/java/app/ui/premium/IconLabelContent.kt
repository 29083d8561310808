/*
 * Supplies composable content as a two-argument lambda that takes a composer and change flags, and
 * the constructor used fixes the variant. Variant 0 keeps a text and a flags value and forwards
 * both to f_2.c. Variant 1 keeps an icon resource and a text and emits a row holding the icon
 * image, an element built from the modifier with 16f, and the text in the title colour. invoke
 * only casts its arguments and calls content.
 */
package app.ui.premium

import androidx.compose.foundation.layout.d_2
import dl.a0_2
import kotlin.jvm.internal.Lambda
import app.scroll.i5_2
import app.scroll.k5_2
import app.scroll.l5_2
import p0.e_2
import p0.k2_2
import p0.r_2
import p0.t_2
import ql.n_2
import app.typed.f_2
import w1.k_2
import xl.g0_2
import y.e1_2
import y.i_2
import app.scroll.h
import p0.*
import theme.AppColors

class IconLabelContent : Lambda<Any>, n_2<Any?, Any?, Any> {
    /**
     * Only 0 and 1 are ever assigned: 0 by the (text, changed) constructor and 1 by the (iconRes,
     * text) constructor.
     */
    @JvmField
    val variant: Int

    // Drawable id for the icon row, changed flags when recomposing the label.
    @JvmField
    val number: Int

    @JvmField
    val text: String

    /**
     * The Lambda arity of 2 matches the two arguments that invoke takes.
     */
    constructor(iconRes: Int, text: String) : super(2) {
        variant = 1
        number = iconRes
        this.text = text
    }

    constructor(text: String, changed: Int) : super(2) {
        variant = 0
        this.text = text
        number = changed
    }

    fun content(composer: p0.n_2, changed: Int) {
        val variant = this.variant
        val number = this.number
        when (variant) {
            0 -> {
                // The changed argument is ignored here. The stored flags are used with the lowest
                // bit forced on, so 6 becomes 7 and 7 stays 7.
                f_2.c(t_2.n(number or 1), composer, text)
                return
            }

            else -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    // Reached when masking with bits 0, 1 and 3 leaves exactly 2: changed 2 or 6
                    // gets here, while 3 or 10 does not.
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val modifier = b1.m_2.b
                val fillSize = d_2.c
                val verticalAlignment = b1.a_2.k
                val arrangement = i_2.e
                val impl = composer as r_2
                impl.U(693286680)
                val measurePolicy = e1_2.a(arrangement, verticalAlignment, impl)
                impl.U(-1323940314)
                val hash = impl.P
                val locals = impl.p()
                val nodeFactory = k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(fillSize)
                // Emit the layout node, then set its measure policy and locals.
                if (impl.a !is e_2) {
                    // Any applier other than e_2 ends here with an exception, so the node code
                    // below runs only with an e_2 applier.
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                impl.X()
                // When impl.O is set the node is created with nodeFactory; otherwise impl.j0() is
                // called instead.
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                g0_2.j0(impl, measurePolicy, k_2.f)
                g0_2.j0(impl, locals, k_2.e)
                val setHash = k_2.i
                // The hash is rewritten only when impl.O is set or the stored value differs from
                // the hash read before the node was emitted.
                if (impl.O || impl.K() != hash) {
                    p1.a_2.s(hash, impl, hash, setHash)
                }
                p1.a_2.u(0, skippable, k2_2(impl), impl, 2058660585)
                // Children are emitted in this order, between the p1.a_2.u call and the closing
                // p1.a_2.y call: the image from the number field, the 16f element, then the text.
                androidx.compose.foundation.a_2.c(g0_2.f0(number, impl), null, null, null, null, 0f, null, impl, 56, 124)
                androidx.compose.foundation.layout.a_2.d(d_2.k(modifier, 16f), impl)
                val style = (impl.m(l5_2.a) as k5_2).h
                i5_2.b(
                    text, null, AppColors.title, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    impl, 0, 0, 65530,
                )
                p1.a_2.y(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Both branches are the same. The composer must be a p0.n_2 and changed must be a Number, or
     * the casts throw.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        val unit = a0_2.a
        when (variant) {
            0 -> {
                content(composer as p0.n_2, (changed as Number).toInt())
                return unit
            }
            else -> {
                content(composer as p0.n_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}
