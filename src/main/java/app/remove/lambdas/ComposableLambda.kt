/*
 * Holds several composable bodies in one Function3 class. The constructor stores four untyped
 * captured values and an int kind, and invoke casts its three arguments and those values to the
 * types each body needs. Kinds 1 to 4 run inline, kinds 5 and 6 go through renderSheetOrCard, and
 * kind 0 plus every unlisted kind go through renderVisibilityContent; both helpers switch on kind
 * again. Most bodies share one shape: a dirty-bit check that may skip the work, values reused from
 * the composer unless they equal p0.m_2.a, and layout nodes opened and closed through paired calls
 * on p0.r_2. The bodies build a lazy layout host, a text-field cursor modifier, a box that is
 * scaled and faded by visibility, a padded page box, a country picker sheet and a filtered
 * template card.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.remove.lambdas

import android.content.Context
import app.scroll.*
import app.subscription2.*
import b1.k
import c2.*
import h1.*
import i2.*
import p0.*
import ql.*
import t.*
import com.bykv.vk.openvk.preload.geckox.buffer.Wac.lDmKKF
import app.subscription2.l2_2
import app.subscription2.u1_2
import app.subscription2.v1_2
import i0.k4_2
import i0.o1_2
import i0.t2_2
import i0.v2_2
import i0.w2_2
import java.util.ArrayList
import java.util.Locale
import app.scroll.k5_2
import app.scroll.l5_2
import p0.h1_2
import p0.m3_2
import app.remove.lambdas.g0_2
import app.remove.lambdas.h0_2
import app.remove.lambdas.n_2
import app.remove.lambdas.v_2
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import u1.i1_2
import uj.q1_2
import y.f1_2

// Several composable bodies share this class; [kind] selects which one runs.
class ComposableLambda(
    val value1: Any?,
    val value2: Any?,
    val value3: Any?,
    val value4: Any?,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on kind and casts per branch. If kind does not match the runtime types of first,
     * second, third or the captured values, the cast throws ClassCastException. Every branch
     * returns Unit except kind 2, which returns the modifier it builds, so callers of kind 2 must
     * use the result.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 goes through renderVisibilityContent, which checks kind again and runs
                // its transition body only for 0.
                renderVisibilityContent(first as g0_2, second as p0.n_2, (third as Number).toInt())
                return Unit
            }
            1 -> {
                // Kind 1 does not read third. first is the saveable holder and second the
                // composer. value1 to value4 supply the optional prefetch state, the layout
                // modifier, the measure policy and the item provider state.
                val saveableHolder = first as y0.e_2
                val c = second as p0.r_2
                val itemProviderState = value4 as m3_2
                c.U(-492369756)
                // The item content factory is built only when c.K() returns the sentinel p0.m_2.a.
                // Later passes reuse the stored factory, so a new value4 object does not rebuild
                // it here.
                var factory = c.K()
                if (factory === p0.m_2.a) {
                    val itemProvider = z.p_2(itemProviderState, 2)
                    factory = androidx.compose.foundation.lazy.layout.v_2(saveableHolder, itemProvider)
                    c.g0(factory)
                }
                c.t(false)
                val itemContentFactory = factory as androidx.compose.foundation.lazy.layout.v_2
                c.U(-492369756)
                var subcompose = c.K()
                if (subcompose === p0.m_2.a) {
                    // The subcompose state takes the factory through its slot reuse policy. It is
                    // likewise built once and then reused.
                    val slotReusePolicy = androidx.compose.foundation.lazy.layout.y_2(itemContentFactory)
                    subcompose = i1_2(slotReusePolicy)
                    c.g0(subcompose)
                }
                c.t(false)
                val subcomposeState = subcompose as i1_2
                val prefetchState = value1 as androidx.compose.foundation.lazy.layout.j0?
                c.U(-1523807258)
                // Prefetching is optional. When value1 is null the call is skipped, but the
                // c.U/c.t pair around it still runs on both paths.
                if (prefetchState != null) {
                    androidx.compose.foundation.lazy.layout.s_2.d(prefetchState, itemContentFactory, subcomposeState, c, 576)
                }
                c.t(false)
                val layoutModifier = value2 as b1.p_2
                val measurePolicy = value3 as ql.n_2<*, *, *>
                c.U(511388516)
                // Using `or` instead of `||` runs both c.g checks on every pass. The measure
                // lambda is rebuilt when either check reports a change or when nothing is stored
                // yet.
                val policyChanged = c.g(itemContentFactory) or c.g(measurePolicy)
                var measure = c.K()
                if (policyChanged || measure === p0.m_2.a) {
                    measure = v.o0_2(4, itemContentFactory, measurePolicy)
                    c.g0(measure)
                }
                c.t(false)
                u1.f1_2.b(subcomposeState, layoutModifier, measure as ql.n_2<*, *, *>, c, 8, 0)
                return Unit
            }
            2 -> {
                // In kind 2, first is the modifier to extend and third is not read.
                val modifier = first as b1.p_2
                val c = second as p0.r_2
                // cursorAlpha starts at 1.0f. It is created only through the sentinel check, so
                // its current value carries over to later passes.
                var animatable = p1.a_2.h(c, 1634330012, -492369756)
                if (animatable === p0.m_2.a) {
                    animatable = t.e_2.a(1.0f)
                    c.g0(animatable)
                }
                c.t(false)
                val cursorAlpha = animatable as t.d_2
                val brush = value1 as h1.p_2
                // An unspecified solid brush hides the cursor.
                val cursorVisible = !(brush is h1.s0_2 && brush.b == h1.t_2.h)
                val textFieldState = value2 as l2_2
                // The result stays b1.m_2.b unless all three conditions hold: textFieldState.b()
                // is true, c2.c0_2.b accepts the selection, and cursorVisible is true.
                var result: b1.p_2 = b1.m_2.b
                if (textFieldState.b()) {
                    val textFieldValue = value3 as i2.z_2
                    if (c2.c0_2.b(textFieldValue.b) && cursorVisible) {
                        val selection = textFieldValue.b
                        val selectionRange = c2.c0_2(selection)
                        // The blink object u1_2 wraps cursorAlpha. p0.t_2.b receives it together
                        // with the text and the selection wrapped in c2.c0_2.
                        val blink = u1_2(cursorAlpha, null)
                        p0.t_2.b(textFieldValue.a, selectionRange, blink, c)
                        val offsetMapping = value4 as i2.s_2
                        // Only this path extends modifier. It uses a v1_2 built from the same
                        // cursorAlpha plus offsetMapping, textFieldValue, textFieldState and
                        // brush.
                        result = androidx.compose.ui.draw.a_2.f(
                            modifier,
                            v1_2(cursorAlpha, offsetMapping, textFieldValue, textFieldState, brush, 0),
                        )
                    }
                }
                c.t(false)
                return result
            }
            3 -> {
                // In kind 3, first is the content lambda and third holds the changed bits.
                val content = first as ql.n_2<*, *, *>
                var dirty = (third as Number).toInt()
                // When the bits under 0xe are clear, 4 is added if c.i(content) returns true and 2
                // otherwise. Kind 4 and renderVisibilityContent repeat this pattern.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((second as p0.r_2).i(content)) 4 else 2)
                }
                // 0x5b keeps bits 1, 2, 8, 16 and 64, so only 2 and 16 set with the others clear
                // gives 18. For example, dirty 18 may skip, but dirty 20 gives 20 and 0x5b = 16
                // and always runs. Even at 18, the body runs unless skipping.B() returns true.
                if ((dirty and 0x5b) == 18) {
                    val skipping = second as p0.r_2
                    if (skipping.B()) {
                        skipping.P()
                        return Unit
                    }
                }
                a2.t_2.w(value1)
                a2.t_2.w(value2)
                // visible sets the timing: duration is 150 when true and 75 when false.
                val visible = q1_2.f(null, null)
                val duration = if (visible) 150 else 75
                val delay: Int
                // When visible, delay is 0 only if value3 holds exactly one non-null item. For
                // example, [a, null] gives 0, while [a, b] or an empty list gives 75. When not
                // visible, delay is 0.
                if (visible) {
                    val list = value3 as List<*>
                    // Nulls are dropped before counting, so a list of only nulls counts as zero
                    // items and yields delay 75.
                    val nonNullItems = ArrayList<Any>(list.size)
                    for (index in 0 until list.size) {
                        val item = list[index]
                        if (item != null) {
                            nonNullItems.add(item)
                        }
                    }
                    delay = if (nonNullItems.size != 1) 75 else 0
                } else {
                    delay = 0
                }
                val alphaEasing = t.c0_2.c
                val alphaSpec = t.u1_2(duration, delay, alphaEasing)
                a2.t_2.w(value1)
                val tooltipState = value4 as i0.e1_2
                // alphaFinished is built from tooltipState and goes only to the alpha animation,
                // not to the scale animation.
                val alphaFinished = i0.s_2(3, null, tooltipState)
                val c = second as p0.r_2
                var alphaHolder = p1.a_2.h(c, 1016418159, -492369756)
                if (alphaHolder === p0.m_2.a) {
                    // On the first pass alpha starts at 0.0 if visible and at 1.0 if not. Later
                    // passes keep the stored animatable whatever visible is then.
                    alphaHolder = t.e_2.a(if (!visible) 1.0f else 0.0f)
                    c.g0(alphaHolder)
                }
                c.t(false)
                val alpha = alphaHolder as t.d_2
                // p0.t_2.c is keyed on visible and receives v2_2, which carries alpha, visible,
                // alphaSpec and alphaFinished.
                p0.t_2.c(visible, v2_2(alpha, visible, alphaSpec, alphaFinished, null), c)
                val alphaValue = alpha.c
                c.t(false)
                val scaleEasing = t.c0_2.a
                val scaleSpec = t.u1_2(duration, delay, scaleEasing)
                c.U(2003504988)
                c.U(-492369756)
                var scaleHolder = c.K()
                if (scaleHolder === p0.m_2.a) {
                    // Scale starts at 0.8 when visible and at 1.0 otherwise, again only on the
                    // first pass.
                    scaleHolder = t.e_2.a(if (!visible) 1.0f else 0.8f)
                    c.g0(scaleHolder)
                }
                c.t(false)
                val scale = scaleHolder as t.d_2
                p0.t_2.c(visible, w2_2(scale, visible, scaleSpec, null), c)
                val scaleValue = scale.c
                c.t(false)
                // The same scale value goes to both the horizontal and vertical scale arguments
                // and alpha is the third argument, so the content scales uniformly.
                val layerModifier = androidx.compose.ui.graphics.a_2.l(
                    b1.m_2.b,
                    (scaleValue.b.value as Number).toFloat(),
                    (scaleValue.b.value as Number).toFloat(),
                    (alphaValue.b.value as Number).toFloat(),
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131064,
                )
                a2.t_2.w(value1)
                // Semantics from t2_2(0) are layered on top of the graphics layer modifier.
                val semanticsModifier = a2.l_2.a(layerModifier, false, t2_2(0))
                c.U(733328855)
                val boxPolicy = y.o_2.c(b1.a_2.a, false, c)
                c.U(-1323940314)
                val boxHash = c.P
                val boxLocals = c.p()
                val createNode = w1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(semanticsModifier)
                // If c.a is not a p0.e_2, t2.m_2.Y() is called before the node is entered.
                if (c.a !is p0.e_2) {
                    t2.m_2.Y()
                }
                c.X()
                // A node is created only when c.O is set; otherwise c.j0() is taken.
                // The hash is written only after a create or when the stored value no longer
                // equals boxHash.
                if (c.O) {
                    c.o(createNode)
                } else {
                    c.j0()
                }
                xl.g0_2.j0(c, boxPolicy, w1.k_2.f)
                xl.g0_2.j0(c, boxLocals, w1.k_2.e)
                val setHash = w1.k_2.i
                if (c.O || c.K() != boxHash) {
                    p1.a_2.s(boxHash, c, boxHash, setHash)
                }
                p1.a_2.x(c, boxContent, c, 0, 2058660585)
                // content receives only dirty and 0xe, the bits set for it above.
                p1.a_2.t(dirty and 0xe, content, c, false, true)
                c.t(false)
                c.t(false)
                return Unit
            }
            4 -> {
                // Kind 4 applies the padding from first to the box. title, message, pages and
                // pageState come from value1 to value4.
                val padding = first as y.x0_2
                var dirty = (third as Number).toInt()
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((second as p0.r_2).g(padding)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val skipping = second as p0.r_2
                    if (skipping.B()) {
                        skipping.P()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.p(b1.m_2.b, padding)
                val title = value1 as String
                val message = value2 as String
                val pages = value3 as Array<*>
                // pageState is cast to p0.f1_2 here and to p0.v2_2 where it is used, so the object
                // must satisfy both casts.
                val pageState = value4 as p0.f1_2
                val c = second as p0.r_2
                c.U(733328855)
                val boxPolicy = y.o_2.c(b1.a_2.a, false, c)
                c.U(-1323940314)
                val boxHash = c.P
                val boxLocals = c.p()
                val createNode = w1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(boxModifier)
                if (c.a !is p0.e_2) {
                    t2.m_2.Y()
                }
                c.X()
                if (c.O) {
                    c.o(createNode)
                } else {
                    c.j0()
                }
                xl.g0_2.j0(c, boxPolicy, w1.k_2.f)
                xl.g0_2.j0(c, boxLocals, w1.k_2.e)
                val setHash = w1.k_2.i
                if (c.O || c.K() != boxHash) {
                    p1.a_2.s(boxHash, c, boxHash, setHash)
                }
                p1.a_2.x(c, boxContent, c, 0, 2058660585)
                // The page shown is pages[f()], so f() must stay in 0 until pages.size or an
                // ArrayIndexOutOfBoundsException follows. For example, three pages accept only 0,
                // 1 and 2.
                ya.f_2.t(title, message, c, pages[(pageState as p0.v2_2).f()])
                p1.a_2.y(c, false, true, false, false)
                return Unit
            }
            5 -> {
                // Kinds 5 and 6 share renderSheetOrCard, which checks kind again: 5 builds the
                // sheet and anything else builds the card.
                renderSheetOrCard(first as y.v_2, second as p0.n_2, (third as Number).toInt())
                return Unit
            }
            6 -> {
                renderSheetOrCard(first as y.v_2, second as p0.n_2, (third as Number).toInt())
                return Unit
            }
            else -> {
                // Any kind outside 0 to 6 lands here. renderVisibilityContent treats every kind
                // except 0 as the coroutine-scope body.
                renderVisibilityContent(first as g0_2, second as p0.n_2, (third as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Called from invoke for kind 0 and for unmatched kinds. On the kind 0 path, scope must also
     * be an h0_2.
     */
    fun renderVisibilityContent(scope: g0_2, composer: p0.n_2, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    // Same dirty-bit pattern as kind 3, except the check on scope uses c.g instead
                    // of c.i.
                    dirty = dirty or (if ((composer as p0.r_2).g(scope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as p0.r_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val transitionState = value1 as v_2
                // d.d_2 is built from value3, value2 and transitionState and passed with scope to
                // p0.t_2.a.
                p0.t_2.a(scope, d.d_2(value3 as z0.u_2, value2, transitionState, 1), composer)
                // Each pass records scope's a under the key value2 in transitionState.e, replacing
                // any earlier entry for that key.
                transitionState.e.put(value2, (scope as h0_2).a)
                val c = composer as p0.r_2
                c.U(-492369756)
                // An n_2 is created on the first pass only, and that same instance goes to value4
                // on every pass along with value2.
                var it = c.K()
                if (it === p0.m_2.a) {
                    it = n_2()
                    c.g0(it)
                }
                c.t(false)
                (value4 as ql.p_2<*, *, *, *, *>).d(it as n_2, value2, c, 0)
            }
            else -> {
                val c = composer as p0.r_2
                // The holder wraps the context from p0.t_2.i(c) and is stored once, so
                // coroutineScope is the same object on every later pass.
                var scopeHolder = p1.a_2.h(c, 773894976, -492369756)
                if (scopeHolder === p0.m_2.a) {
                    val context = p0.t_2.i(c)
                    val holder = p0.d0_2(context)
                    c.g0(holder)
                    scopeHolder = holder
                }
                c.t(false)
                val coroutineScope = (scopeHolder as p0.d0_2).a
                c.t(false)
                // value1 is read through m3_2.value on each pass, so its current ps.b0_2 supplies
                // the first argument. value4 must be an Android Context.
                com.bumptech.glide.c_2.LimitedDealContent(
                    ((value1 as m3_2).value as ps.b0_2).i,
                    z.q_2(value2 as ps.m0_2, coroutineScope, value3 as z.h0_2),
                    androidx.navigation.compose.q_2(value4 as Context, 5),
                    null,
                    c,
                    0,
                    8,
                )
            }
        }
    }

    fun renderSheetOrCard(scope: y.v_2, composer: p0.n_2, changed: Int) {
        // modifier is the plain b1.m_2.b base from which every child modifier below is built.
        val modifier = b1.m_2.b
        when (kind) {
            5 -> {
                // There is no dirty update before this check. changed must have bit 16 set and
                // bits 1 and 64 clear, so 16 or 18 may skip but 17 never does.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as p0.r_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.a
                val sheetModifier = androidx.compose.foundation.layout.a_2.n(fillModifier)
                // onCountryChosen, initialCountry, countryState and pickerState come from value1
                // to value4 in that order.
                val onCountryChosen = value1 as ql.k_2<*, *>
                val initialCountry = value2 as String
                val countryState = value3 as androidx.compose.runtime.MutableState<*>
                val pickerState = value4 as h1_2
                val c = composer as p0.r_2
                c.U(733328855)
                val boxPolicy = y.o_2.c(b1.a_2.a, false, c)
                c.U(-1323940314)
                val boxHash = c.P
                val boxLocals = c.p()
                val createNode = w1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(sheetModifier)
                // validApplier is computed once and reused for every nested node below, each of
                // which calls t2.m_2.Y() when it is false.
                val validApplier = c.a is p0.e_2
                if (!validApplier) {
                    t2.m_2.Y()
                }
                c.X()
                if (c.O) {
                    c.o(createNode)
                } else {
                    c.j0()
                }
                val setMeasurePolicy = w1.k_2.f
                xl.g0_2.j0(c, boxPolicy, setMeasurePolicy)
                val setLocals = w1.k_2.e
                xl.g0_2.j0(c, boxLocals, setLocals)
                val setHash = w1.k_2.i
                if (c.O || c.K() != boxHash) {
                    p1.a_2.s(boxHash, c, boxHash, setHash)
                }
                p1.a_2.x(c, boxContent, c, 0, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // 16 is reused for the column inset, the text insets, the field row padding and
                // the trailing spacer width.
                val padding = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0f, 2).k(fillModifier)
                val alignStart = b1.a_2.n
                c.U(-483455358)
                val columnPolicy = y.u_2.a(y.i_2.c, alignStart, c)
                c.U(-1323940314)
                val columnHash = c.P
                val columnLocals = c.p()
                val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                }
                c.X()
                if (c.O) {
                    c.o(createNode)
                } else {
                    c.j0()
                }
                xl.g0_2.j0(c, columnPolicy, setMeasurePolicy)
                xl.g0_2.j0(c, columnLocals, setLocals)
                if (c.O || c.K() != columnHash) {
                    p1.a_2.s(columnHash, c, columnHash, setHash)
                }
                p1.a_2.x(c, columnContent, c, 0, 2058660585)
                val smallSpace = 8f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, smallSpace), c)
                // Uppercasing with Locale.ROOT keeps the title independent of the case rules of
                // the device locale.
                val title = ho.f0_2.v(R.string.choose_country, c).uppercase(Locale.ROOT)
                val typography = l5_2.a
                val titleStyle = (c.m(typography) as k5_2).f
                k4_2.b(title, null, 0L, 0L, null, h2.d0_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c,
                    196608, 0, 65502)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, smallSpace), c)
                val description = ho.f0_2.v(R.string.country_des, c)
                val descriptionStyle = (c.m(typography) as k5_2).k
                val descriptionModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0f, 2)
                val black = h1.t_2.b
                // The description is black at 0.64 alpha, through h1.t_2.b.
                k4_2.b(description, descriptionModifier, h1.t_2.b(black, 0.64f), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, descriptionStyle, c, 432, 0, 65528)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 24f), c)
                // The field row background is black at 0.05 alpha with a 12 shape. Its padding is
                // 16, 2, 2, 2, and it is full width with height 48.
                val fieldBackground = androidx.compose.foundation.a_2.e(modifier, h1.t_2.b(black, 0.05f), e0.h_2.a(12f))
                val tinyPadding = 2f
                val rowModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.t(
                    fieldBackground, padding, tinyPadding, tinyPadding, tinyPadding).k(fillModifier), 48f)
                val centerVertically = b1.a_2.k
                c.U(693286680)
                val arrangementStart = y.i_2.a
                val rowPolicy = y.e1_2.a(arrangementStart, centerVertically, c)
                c.U(-1323940314)
                val rowHash = c.P
                val rowLocals = c.p()
                val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                }
                c.X()
                if (c.O) {
                    c.o(createNode)
                } else {
                    c.j0()
                }
                xl.g0_2.j0(c, rowPolicy, setMeasurePolicy)
                xl.g0_2.j0(c, rowLocals, setLocals)
                if (c.O || c.K() != rowHash) {
                    p1.a_2.s(rowHash, c, rowHash, setHash)
                }
                p1.a_2.x(c, rowContent, c, 0, 2058660585)
                val countryLabel = ho.f0_2.v(R.string.country, c)
                val labelStyle = (c.m(typography) as k5_2).h
                k4_2.b(countryLabel, androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0f, 2), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, c, 48, 0, 65532)
                val largeSpace = 40f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.k(modifier, largeSpace), c)
                val pickerModifier = androidx.compose.foundation.a_2.e(modifier, h1.t_2.d, e0.h_2.a(10f))
                    .k(androidx.compose.foundation.layout.d_2.c)
                c.U(638729210)
                val pickerChanged = c.g(pickerState)
                // The picker click lambda f0.l_2(pickerState, 1) is rebuilt only when
                // c.g(pickerState) reports a change or nothing is stored.
                var pickerClick = c.K()
                if (pickerChanged || pickerClick === p0.m_2.a) {
                    pickerClick = f0.l_2(pickerState, 1)
                    c.g0(pickerClick)
                }
                val openPicker = pickerClick as ql.a_2<*>
                c.t(false)
                val pickerClickable = androidx.compose.foundation.a_2.i(pickerModifier, openPicker)
                c.U(693286680)
                val pickerPolicy = y.e1_2.a(arrangementStart, centerVertically, c)
                c.U(-1323940314)
                val pickerHash = c.P
                val pickerLocals = c.p()
                val pickerContent = androidx.compose.ui.layout.a_2.i(pickerClickable)
                if (!validApplier) {
                    t2.m_2.Y()
                }
                c.X()
                if (c.O) {
                    c.o(createNode)
                } else {
                    c.j0()
                }
                xl.g0_2.j0(c, pickerPolicy, setMeasurePolicy)
                xl.g0_2.j0(c, pickerLocals, setLocals)
                if (c.O || c.K() != pickerHash) {
                    p1.a_2.s(pickerHash, c, pickerHash, setHash)
                }
                p1.a_2.x(c, pickerContent, c, 0, 2058660585)
                androidx.compose.foundation.layout.a_2.d(f1_2.a(modifier), c)
                // The text is the flag from countryNameToFlag, then two spaces, then the name.
                // Both are read from countryState.value on each pass, and that value must be a
                // String or the cast throws.
                val countryText = p1.a_2.j(app.ui.OnboardingScreens.countryNameToFlag(countryState.value as String), "  ", countryState.value as String)
                val countryTextStyle = (c.m(typography) as k5_2).j
                k4_2.b(countryText, androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, smallSpace, 1), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countryTextStyle, c, 48, 0, 65532)
                androidx.compose.foundation.layout.a_2.d(f1_2.a(modifier), c)
                // The arrow icon is tinted through od.e_2.h with the accent colour.
                val arrowIcon = xl.g0_2.f0(R.drawable.ic_arrow_down_black_8dp, c)
                val arrowDescription = lDmKKF.dPdWZXktwOFfv
                androidx.compose.foundation.a_2.c(arrowIcon, arrowDescription, null, null, null, 0.0f,
                    od.e_2.h(5, theme.AppColors.accent), c, 1572920, 60)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.k(modifier, padding), c)
                // Together these calls close the picker row and the field row opened above. They
                // must stay in step with those openings.
                c.t(false)
                c.t(true)
                p1.a_2.y(c, false, false, false, true)
                c.t(false)
                c.t(false)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 20f), c)
                val buttonModifier = androidx.compose.foundation.layout.d_2.c(fillModifier, 60f)
                c.U(638730594)
                // Both checks run through `or`, so a change to countryState or to onCountryChosen
                // rebuilds the confirm action.
                val confirmChanged = c.g(countryState) or c.i(onCountryChosen)
                var confirmClick = c.K()
                if (confirmChanged || confirmClick === p0.m_2.a) {
                    confirmClick = yr.o_2(0, countryState, onCountryChosen)
                    c.g0(confirmClick)
                }
                val confirm = confirmClick as ql.a_2<*>
                c.t(false)
                // The confirm button fills the width at height 60 and runs the stored confirm
                // action.
                op.a_2.b(6, 0, c, buttonModifier, confirm)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, largeSpace), c)
                // These calls close the column but leave the box open, so the close button below
                // can be aligned inside it.
                c.t(false)
                c.t(true)
                c.t(false)
                c.t(false)
                c.U(638730878)
                // The close action is built from onCountryChosen and initialCountry, not from
                // countryState, and is rebuilt when either input changes.
                val closeChanged = c.i(onCountryChosen) or c.g(initialCountry)
                var closeClick = c.K()
                if (closeChanged || closeClick === p0.m_2.a) {
                    closeClick = yr.n_2(onCountryChosen, initialCountry, 1)
                    c.g0(closeClick)
                }
                val close = closeClick as ql.a_2<*>
                c.t(false)
                // The close button is placed in the box through boxScope.a with b1.a_2.c, with 8
                // of padding on one side.
                o1_2.a(close, androidx.compose.foundation.layout.a_2.u(boxScope.a(modifier, b1.a_2.c), 0.0f, 0.0f,
                    smallSpace, 0.0f, 11), false, null, yr.c_2.a, c, 24576, 12)
                p1.a_2.y(c, false, true, false, false)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val skipping = composer as p0.r_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                // The card column has an h1.t_2.d background in shape h1.k0.a.
                val cardModifier = androidx.compose.foundation.a_2.e(modifier, h1.t_2.d, h1.k0.a)
                // list, onTemplateClick, onSeeAll and country come from value1 to value4.
                val list = value1 as List<*>
                val onTemplateClick = value2 as ql.k_2<*, *>
                val onSeeAll = value3 as ql.a_2<*>
                val country = value4 as String
                val c = composer as p0.r_2
                c.U(-483455358)
                val columnPolicy = y.u_2.a(y.i_2.c, b1.a_2.m, c)
                c.U(-1323940314)
                val columnHash = c.P
                val columnLocals = c.p()
                val createNode = w1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(cardModifier)
                val validApplier = c.a is p0.e_2
                if (!validApplier) {
                    t2.m_2.Y()
                }
                c.X()
                if (c.O) {
                    c.o(createNode)
                } else {
                    c.j0()
                }
                val setMeasurePolicy = w1.k_2.f
                xl.g0_2.j0(c, columnPolicy, setMeasurePolicy)
                val setLocals = w1.k_2.e
                xl.g0_2.j0(c, columnLocals, setLocals)
                val setHash = w1.k_2.i
                if (c.O || c.K() != columnHash) {
                    p1.a_2.s(columnHash, c, columnHash, setHash)
                }
                p1.a_2.x(c, columnContent, c, 0, 2058660585)
                val headerModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 12f, 1)
                c.U(693286680)
                val rowPolicy = y.e1_2.a(y.i_2.a, b1.a_2.j, c)
                c.U(-1323940314)
                val rowHash = c.P
                val rowLocals = c.p()
                val rowContent = androidx.compose.ui.layout.a_2.i(headerModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                }
                c.X()
                if (c.O) {
                    c.o(createNode)
                } else {
                    c.j0()
                }
                xl.g0_2.j0(c, rowPolicy, setMeasurePolicy)
                xl.g0_2.j0(c, rowLocals, setLocals)
                if (c.O || c.K() != rowHash) {
                    p1.a_2.s(rowHash, c, rowHash, setHash)
                }
                p1.a_2.x(c, rowContent, c, 0, 2058660585)
                val padding = 16f
                val titleModifier = f1_2.a(androidx.compose.foundation.layout.a_2.u(modifier, padding, 0.0f, 0.0f, 0.0f, 14))
                val title = ho.f0_2.v(R.string.select_document, c)
                val black = h1.t_2.b
                val typography = l5_2.a
                k4_2.b(title, titleModifier, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (c.m(typography) as k5_2).h, c, 384, 0, 65528)
                val seeAllModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 0.0f, padding, 0.0f, 11)
                c.U(-825590386)
                // The see-all action u.f1_2(14, onSeeAll) is rebuilt only when c.i(onSeeAll)
                // reports a change or nothing is stored.
                val seeAllChanged = c.i(onSeeAll)
                var seeAllClick = c.K()
                if (seeAllChanged || seeAllClick === p0.m_2.a) {
                    seeAllClick = u.f1_2(14, onSeeAll)
                    c.g0(seeAllClick)
                }
                val seeAll = seeAllClick as ql.a_2<*>
                c.t(false)
                val seeAllClickable = androidx.compose.foundation.a_2.i(seeAllModifier, seeAll)
                // "See all" is drawn in the accent colour and is clickable through the stored
                // action.
                k4_2.b(ho.f0_2.v(R.string.common_see_all, c), seeAllClickable, theme.AppColors.accent, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, (c.m(typography) as k5_2).i, c, 384, 0, 65528)
                p1.a_2.y(c, false, true, false, false)
                val newList = ArrayList<Any?>()
                // Keeps only templates whose country equals value4. Every item must be a
                // PassportTemplate or the cast throws. For example, eight templates with three
                // matching give a newList of three.
                for (template in list) {
                    if ((template as PassportTemplate).country == country) {
                        newList.add(template)
                    }
                }
                // el.t_2.g1(newList, 5) is passed together with list.size, which counts the whole
                // unfiltered list. With the numbers above that is 8, not 3.
                to.c1_2.F(el.t_2.g1(newList, 5), null, list.size, onTemplateClick, onSeeAll, c, 8, 2)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, padding), c)
                // These calls close the card column opened at the top of this branch.
                c.t(false)
                c.t(true)
                c.t(false)
                c.t(false)
            }
        }
    }
}
