/*
 * Supplies composable content for four variants chosen by the constructor's variant value. Variant
 * 0 passes h_2.a(8), colours from c2_2.b and a nested lambda built from the text to t2.m_2.a.
 * Variant 1 emits a row built on fillWidth with 16f, holding a diamond image, the
 * premium_plan_purchased_title string, the text and an arrow icon. Variant 2 emits a container
 * aligned by b1.a_2.e that shows the text, or a placeholder image when the text is empty. Any
 * other value emits a row with the text alone. Every layout variant repeats the same skip check
 * and node-emitting steps before its children.
 */
package app.ui.premium

import androidx.compose.foundation.layout.d_2
import dl.a0_2
import app.ui.shape.h_2
import h1.t_2
import ho.f0_2
import kotlin.jvm.internal.Lambda
import app.scroll.*
import app.scroll.c2_2
import app.scroll.i5_2
import app.scroll.k5_2
import app.scroll.l5_2
import app.scroll.u1_2
import p0.r_2
import ql.n_2
import app.remove.lambdas.e_2
import ixvelio.app.remove.R
import w1.k_2
import xl.g0_2
import y.e1_2
import y.f1_2
import y.i_2
import y.o_2
import b1.k
import p0.*
import theme.AppColors

class PremiumPlanContent(
    @JvmField val text: String,
    @JvmField val variant: Int,
) : Lambda<Any>(2), n_2<Any?, Any?, Any> {

    /**
     * verticalAlignment, zero and modifier are shared by several branches, and zero is the value
     * passed to p1.a_2.x in the layout variants.
     */
    fun content(composer: p0.n_2, changed: Int) {
        val verticalAlignment = b1.a_2.k
        val zero = 0
        val modifier = b1.m_2.b
        // Variant values outside 0 to 2, such as 3 or -1, all take the last branch.
        when (variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // The colour long is passed to t_2.b with 0.8f, and the result goes to c2_2.b
                // along with the composer and 6.
                val colors = c2_2.b(t_2.b(androidx.compose.ui.graphics.a_2.c(4280624696L), 0.8f), composer, 6)
                // The nested content is an e_2 lambda holding the text and the value 10, wrapped
                // by t2.m_2.A with the composer and a fixed key.
                t2.m_2.a(
                    null, h_2.a(8), colors, null, null,
                    t2.m_2.A(composer, 947508583, e_2(text, 10)), composer, 196608, 25,
                )
                return
            }

            1 -> {
                // Same skip rule as variant 0. With changed 6, 6 and 0xb gives 2, so the branch
                // may skip; with changed 3 it never does.
                if ((changed and 0xb) == 2) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val fillWidth = d_2.a
                // The node's modifier is fillWidth passed to a_2.q with 16f, and it feeds the
                // skippable value below.
                val rowModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, 16f)
                val impl = composer as r_2
                impl.U(693286680)
                val measurePolicy = e1_2.a(i_2.a, verticalAlignment, impl)
                impl.U(-1323940314)
                val hash = impl.P
                val locals = impl.p()
                val nodeFactory = k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(rowModifier)
                // Emit the layout node, then set its measure policy and locals.
                if (impl.a !is p0.e_2) {
                    // Only an e_2 applier gets past this check; any other applier throws before a
                    // node is emitted.
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                g0_2.j0(impl, measurePolicy, k_2.f)
                g0_2.j0(impl, locals, k_2.e)
                val setHash = k_2.i
                if (impl.O || impl.K() != hash) {
                    p1.a_2.s(hash, impl, hash, setHash)
                }
                // Children below are emitted in this order between this call and p1.a_2.y: the
                // diamond image, the title, the text label, then the arrow icon.
                p1.a_2.x(impl, skippable, impl, zero, 2058660585)
                androidx.compose.foundation.a_2.c(
                    g0_2.f0(R.drawable.im_pro_diamond_small, impl), null, d_2.g(modifier, 24f),
                    null, null, 0f, null, impl, 440, 120,
                )
                // The title comes from a string resource, while the label below uses the
                // constructor's text.
                val title = f0_2.v(R.string.premium_plan_purchased_title, impl)
                val stylesLocal = l5_2.a
                val titleStyle = (impl.m(stylesLocal) as k5_2).k
                val weight = h2.d0_2.j
                // The title's modifier starts from 12f applied by a_2.s and is then combined with
                // fillWidth through k before f1_2.a, so it differs from the label's modifier
                // chain.
                i5_2.b(
                    title, f1_2.a(androidx.compose.foundation.layout.a_2.s(modifier, 12f, 0f, 2).k(fillWidth)),
                    AppColors.title, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    impl, 196608, 0, 65496,
                )
                val labelStyle = (impl.m(stylesLocal) as k5_2).o
                val labelColor = AppColors.textSecondary
                // The label uses textSecondary and the o style, and the arrow below is tinted with
                // the same textSecondary colour.
                i5_2.b(
                    text, androidx.compose.foundation.layout.a_2.u(modifier, 0f, 0f, 8f, 0f, 11), labelColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 48, 0, 65528,
                )
                u1_2.a(
                    g0_2.f0(R.drawable.ic_baseline_keyboard_arrow_right_24, impl), null, null, AppColors.textSecondary,
                    impl, 56, 4,
                )
                p1.a_2.y(impl, false, true, false, false)
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val fillSize = d_2.c
                val contentAlignment = b1.a_2.e
                val impl = composer as r_2
                // This variant builds its measure policy with o_2.c, alignment b1.a_2.e and false,
                // instead of the e1_2.a policy the other layout variants use.
                impl.U(733328855)
                val measurePolicy = o_2.c(contentAlignment, false, impl)
                impl.U(-1323940314)
                val hash = impl.P
                val locals = impl.p()
                val nodeFactory = k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(fillSize)
                if (impl.a !is p0.e_2) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                g0_2.j0(impl, measurePolicy, k_2.f)
                g0_2.j0(impl, locals, k_2.e)
                val setHash = k_2.i
                if (impl.O || impl.K() != hash) {
                    p1.a_2.s(hash, impl, hash, setHash)
                }
                p1.a_2.x(impl, skippable, impl, zero, 2058660585)
                // Any non-empty text, even " ", is drawn as text; only the empty string gets the
                // avatar placeholder.
                if (text.length > 0) {
                    // Each branch passes its own key to impl.U and ends with impl.t(false), so the
                    // calls stay paired whichever branch runs.
                    impl.U(-2120358593)
                    val style = (impl.m(l5_2.a) as k5_2).g
                    val weight = h2.d0_2.j
                    i5_2.b(
                        text, null, AppColors.title, 0L, null, weight, null, 0L, null, n2.i_2(3), 0L, 0, false, 0, 0,
                        null, style, impl, 196608, 0, 64986,
                    )
                    impl.t(false)
                } else {
                    impl.U(-2120358288)
                    androidx.compose.foundation.a_2.c(
                        g0_2.f0(R.drawable.avatar_placeholder, impl), null,
                        androidx.compose.foundation.layout.a_2.q(modifier, 16f), null, null, 0f, null, impl, 440, 120,
                    )
                    impl.t(false)
                }
                // Both branches meet here, so the container gets exactly one of the two elements
                // before p1.a_2.y.
                p1.a_2.y(impl, false, true, false, false)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // The node's modifier is the base modifier with 8f through a_2.q, unlike the
                // fillWidth base of variant 1.
                val rowModifier = androidx.compose.foundation.layout.a_2.q(modifier, 8f)
                val impl = composer as r_2
                impl.U(693286680)
                val measurePolicy = e1_2.a(i_2.a, verticalAlignment, impl)
                impl.U(-1323940314)
                val hash = impl.P
                val locals = impl.p()
                val nodeFactory = k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (impl.a !is p0.e_2) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                g0_2.j0(impl, measurePolicy, k_2.f)
                g0_2.j0(impl, locals, k_2.e)
                val setHash = k_2.i
                if (impl.O || impl.K() != hash) {
                    p1.a_2.s(hash, impl, hash, setHash)
                }
                p1.a_2.x(impl, skippable, impl, zero, 2058660585)
                val style = (impl.m(l5_2.a) as k5_2).l
                val weight = h2.d0_2.j
                // The text is drawn in t_2.d rather than an AppColors value, with the l style and
                // weight h2.d0_2.j.
                i5_2.b(
                    text, null, t_2.d, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    impl, 196992, 0, 65498,
                )
                p1.a_2.y(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * All four branches do the same thing, so a variant outside 0 to 2 still reaches content.
     * changed must be a Number or the cast throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        val unit = a0_2.a
        when (variant) {
            0 -> {
                content(composer as p0.n_2, (changed as Number).toInt())
                return unit
            }
            1 -> {
                content(composer as p0.n_2, (changed as Number).toInt())
                return unit
            }
            2 -> {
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
