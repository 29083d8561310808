/*
 * Renders a premium plan entry for a Compose UI, in one of two variants fixed by the chosen
 * constructor. The private constructor stores payload and callback as Any, and composeContent
 * casts them back according to variant. A constructor and the branch that reads its values must
 * therefore stay paired. Variant 0 unpacks a modifier and a listener and passes them on to
 * xl.g0_2.k. Variant 1 builds a nested layout: a box holding a column, then inside the column a
 * header row (title and optional save label), a price row, optional monthly and subtitle lines and
 * a closing element, and finally, in compact mode only, a radio button placed in the box that
 * reports the plan through onSelect.
 */
package premium

import android.content.Context
import android.content.res.Resources
import app.subscription.BillingPlan as PremiumPlan
import app.scroll.*
import app.scroll.c2_2
import app.scroll.g1_2
import app.scroll.i5_2
import app.scroll.k3_2
import app.scroll.m3_2
import paywall.PlanCallback
import ixvelio.app.remove.R
import subscription.PlanTexts
import theme.AppColors
import y.e1_2
import y.f1_2
import b1.k
import n0.*
import p0.*

class PremiumPlanContent private constructor(
    @JvmField val variant: Int,
    @JvmField val compact: Boolean,
    @JvmField val highlighted: Boolean,
    @JvmField val payload: Any,
    @JvmField val callback: Any
) : (p0.n_2, Int) -> Unit {

    // Variant 0 puts the modifier into payload and the listener into callback. composeContent
    // casts them back to b1.p_2 and h0.m_2, so swapping them would throw ClassCastException at
    // composition time.
    constructor(modifier: b1.p_2, compact: Boolean, listener: h0.m_2, highlighted: Boolean) :
        this(0, compact, highlighted, modifier, listener)

    // Variant 1 puts the plan into payload and the selection lambda into callback. The cast back
    // to (PremiumPlan) -> Unit is unchecked, so a lambda with another parameter type would only
    // fail once it is invoked.
    constructor(compact: Boolean, highlighted: Boolean, plan: PremiumPlan, onSelect: (PremiumPlan) -> Unit) :
        this(1, compact, highlighted, plan, onSelect)

    // Both branches forward to composeContent, which does the real dispatch on variant.
    override fun invoke(composer: p0.n_2, changed: Int) {
        when (variant) {
            0 -> composeContent(composer, changed)
            else -> composeContent(composer, changed)
        }
    }

    // Runs once per composition call. Each branch first checks whether it can skip work, then
    // emits its content using the values stored by the constructor.
    fun composeContent(composer: p0.n_2, changed: Int) {
        // Passed as the fourth argument to every p1.a_2.x call below.
        val zero = 0
        when (variant) {
            0 -> {
                // The mask 0xb is binary 1011, so the test passes only when bit 1 is set and bits
                // 0 and 3 are clear. For example, changed = 6 gives 6 and 11 = 2 and passes, while
                // 3 gives 3 and fails. Only then is B() consulted, and if it returns true the
                // method calls P() and returns without emitting anything.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier = payload as b1.p_2
                val listener = callback as h0.m_2
                val highlight = highlighted
                val compactMode = compact
                // This branch decides nothing about layout itself. It only forwards the unpacked
                // modifier, the listener, highlight and compactMode.
                xl.g0_2.k(
                    a2.l_2.a(modifier, false, h0.a_2(listener, highlight, compactMode)),
                    t.k0(listener, 12),
                    compactMode,
                    composer,
                    0
                )
            }

            else -> {
                // Same early-exit test as variant 0: changed must mask to 2 with 0xb, and B() must
                // return true, before P() is called and the method returns.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // modifierCompanion is the base for every child modifier below. fillMaxWidth is
                // given to the outer box, the column and the header row, and is passed to .k for
                // the price row.
                val modifierCompanion = b1.m_2.b
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                val isHighlighted = highlighted
                val isCompact = compact
                val plan = payload as PremiumPlan
                @Suppress("UNCHECKED_CAST")
                val onSelect = callback as (PremiumPlan) -> Unit
                // Every later call goes through this cast, so a composer that is not a p0.r_2
                // throws ClassCastException before anything is emitted.
                val composerImpl = composer as p0.r_2

                // Outer box
                composerImpl.U(733328855)
                val boxPolicy = y.o_2.c(b1.a_2.a, false, composerImpl)
                composerImpl.U(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val nodeFactory = w1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(fillMaxWidth)
                // hasApplier is computed once here and reused by every nested node below. As a
                // result, t2.m_2.Y is called at each node whenever composerImpl.a is not a p0.e_2.
                val hasApplier = composerImpl.a is p0.e_2
                if (!hasApplier) {
                    t2.m_2.Y()
                }
                // Every node below repeats this same sequence. X is called, then o(nodeFactory)
                // runs when O is true or j0() otherwise, then the policy and locals are applied
                // through xl.g0_2.j0, then the hash is checked.
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                val setPolicy = w1.k_2.f
                xl.g0_2.j0(composerImpl, boxPolicy, setPolicy)
                val setLocals = w1.k_2.e
                xl.g0_2.j0(composerImpl, boxLocals, setLocals)
                val setHash = w1.k_2.i
                // The hash is written only when O is true or K() differs from the value read
                // earlier, so an unchanged hash skips the write.
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    p1.a_2.s(boxHash, composerImpl, boxHash, setHash)
                }
                p1.a_2.x(composerImpl, boxContent, composerImpl, zero, 2058660585)
                // Kept for the compact radio button at the end, which is positioned through
                // boxScope.a and so must sit inside this box rather than inside the column.
                val boxScope = androidx.compose.foundation.layout.b_2.a

                // Column with the plan texts
                composerImpl.U(-483455358)
                val columnPolicy = y.u_2.a(y.i_2.c, b1.a_2.m, composerImpl)
                composerImpl.U(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.i(fillMaxWidth)
                if (!hasApplier) {
                    t2.m_2.Y()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                xl.g0_2.j0(composerImpl, columnPolicy, setPolicy)
                xl.g0_2.j0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    p1.a_2.s(columnHash, composerImpl, columnHash, setHash)
                }
                p1.a_2.x(composerImpl, columnContent, composerImpl, zero, 2058660585)
                // horizontalPadding (14) fills the first and third value slots of a_2.u for the
                // header, the price row, the compact monthly line and the subtitle. Between those
                // two slots sits verticalSpacing (12) for the header, or smallSpacing (2) for the
                // others. verticalSpacing also sizes the closing element.
                val verticalSpacing = 12f
                val horizontalPadding = 14f

                // Header row: title and optional save label
                val headerModifier = androidx.compose.foundation.layout.a_2.u(
                    fillMaxWidth, horizontalPadding, verticalSpacing, horizontalPadding, 0.0f, 8
                )
                val rowVerticalArrangement = y.i_2.e
                composerImpl.U(1098475987)
                val startArrangement = y.i_2.a
                val headerPolicy = y.h0_2.c(startArrangement, rowVerticalArrangement, composerImpl)
                composerImpl.U(-1323940314)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.p()
                val headerContent = androidx.compose.ui.layout.a_2.i(headerModifier)
                if (!hasApplier) {
                    t2.m_2.Y()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                xl.g0_2.j0(composerImpl, headerPolicy, setPolicy)
                xl.g0_2.j0(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != headerHash) {
                    p1.a_2.s(headerHash, composerImpl, headerHash, setHash)
                }
                p1.a_2.x(composerImpl, headerContent, composerImpl, zero, 2058660585)
                composerImpl.U(-1513069572)
                // With a free trial, the title is built from plan.title, a " + " separator and the
                // trial string formatted from freeTrialPeriod. Without one, plan.title is shown
                // unchanged.
                val titleText = if (plan.hasFreeTrial()) {
                    val formatArgs = arrayOfNulls<Any>(1)
                    // The value read through composerImpl.m is cast to Context only to reach its
                    // Resources. A non-Context value would throw ClassCastException here.
                    val resources: Resources =
                        (composerImpl.m(androidx.compose.ui.platform.y0_2.b) as Context).resources
                    formatArgs[0] = com.facebook.appevents.o_2.j(resources, plan.freeTrialPeriod)
                    val trialText =
                        ho.f0_2.w(R.string.premium_plan_subtitle_free_trial_first, formatArgs, composerImpl)
                    p1.a_2.j(plan.title, " + ", trialText)
                } else {
                    plan.title
                }
                composerImpl.t(false)
                val titleStyle = c2_2.g(composerImpl).h
                composerImpl.U(-1513068756)
                // Highlighted plans take the theme colour from c2_2.e; all others use
                // AppColors.textSecondary.
                val titleColor = if (isHighlighted) c2_2.e(composerImpl).o else AppColors.textSecondary
                composerImpl.t(false)
                i5_2.b(
                    titleText, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 0, 0, 65530
                )
                composerImpl.U(812103810)
                // The save label exists only for discounted plans. It gets its own box node, which
                // is closed by the p1.a_2.y call at the end of this block.
                if (plan.hasDiscount()) {
                    val labelPadding = 4f
                    // The label colour depends on isHighlighted, with AppColors.inputBorder used
                    // when not highlighted. labelPadding (4) serves both as the first value to
                    // a_2.u and as the argument to e0.h_2.a.
                    val labelModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.a_2.u(modifierCompanion, labelPadding, 0.0f, 0.0f, 0.0f, 14),
                        if (isHighlighted) androidx.compose.ui.graphics.a_2.c(4294909376L) else AppColors.inputBorder,
                        e0.h_2.a(labelPadding)
                    )
                    val labelAlignment = b1.a_2.e
                    composerImpl.U(733328855)
                    val labelPolicy = y.o_2.c(labelAlignment, false, composerImpl)
                    composerImpl.U(-1323940314)
                    val labelHash = composerImpl.P
                    val labelLocals = composerImpl.p()
                    val labelContent = androidx.compose.ui.layout.a_2.i(labelModifier)
                    if (!hasApplier) {
                        t2.m_2.Y()
                    }
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    xl.g0_2.j0(composerImpl, labelPolicy, setPolicy)
                    xl.g0_2.j0(composerImpl, labelLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != labelHash) {
                        p1.a_2.s(labelHash, composerImpl, labelHash, setHash)
                    }
                    p1.a_2.x(composerImpl, labelContent, composerImpl, zero, 2058660585)
                    // The label text is formatted from R.string.premium_plan_save_label with
                    // plan.discountPercentText as its single argument.
                    val saveText =
                        ho.f0_2.w(R.string.premium_plan_save_label, arrayOf<Any?>(plan.discountPercentText), composerImpl)
                    val labelStyle = c2_2.g(composerImpl).o
                    val labelColor = c2_2.e(composerImpl).o
                    i5_2.b(
                        saveText, androidx.compose.foundation.layout.a_2.r(modifierCompanion, labelPadding, 2),
                        labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composerImpl, 0, 0, 65528
                    )
                    p1.a_2.y(composerImpl, false, true, false, false)
                }
                // Closes the header row. The price row that follows is therefore a sibling in the
                // column, not part of the header.
                p1.a_2.y(composerImpl, false, false, true, false)
                composerImpl.t(false)

                // Price row
                val priceAmount = plan.paidPriceAmountMicros
                // priceText may be null, as the later checks show. Only a non-null value lets the
                // monthly-price line appear. It is derived from the currency code, the paid price
                // in micros and the paid subscription period.
                val priceText = com.facebook.appevents.o_2.k(plan.priceCurrencyCode, priceAmount, plan.paidSubscriptionPeriod)
                val smallSpacing = 2f
                val priceRowModifier = androidx.compose.foundation.layout.a_2.u(
                    modifierCompanion, horizontalPadding, smallSpacing, horizontalPadding, 0.0f, 8
                ).k(fillMaxWidth)
                val centerAlignment = b1.a_2.k
                composerImpl.U(693286680)
                val priceRowPolicy = e1_2.a(startArrangement, centerAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val priceRowHash = composerImpl.P
                val priceRowLocals = composerImpl.p()
                val priceRowContent = androidx.compose.ui.layout.a_2.i(priceRowModifier)
                if (!hasApplier) {
                    t2.m_2.Y()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                xl.g0_2.j0(composerImpl, priceRowPolicy, setPolicy)
                xl.g0_2.j0(composerImpl, priceRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != priceRowHash) {
                    p1.a_2.s(priceRowHash, composerImpl, priceRowHash, setHash)
                }
                p1.a_2.x(composerImpl, priceRowContent, composerImpl, zero, 2058660585)
                // The main price always shows plan.priceString in the theme colour, whether or not
                // a discount exists.
                val formattedPrice = plan.priceString
                val priceStyle = c2_2.g(composerImpl).g
                i5_2.b(
                    formattedPrice, null, c2_2.e(composerImpl).o, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, priceStyle, composerImpl, 0, 0, 65530
                )
                composerImpl.U(-1513066444)
                // For discounted plans, plan.formattedPrice is shown next to the main price in
                // AppColors.textSecondary, with a style built by c2.d0_2.b from the theme's i text
                // style.
                if (plan.hasDiscount()) {
                    val originalPrice = plan.formattedPrice
                    val struckStyle = c2.d0_2.b(
                        0, 16773119, 0L, 0L, 0L, 0L, null, c2_2.g(composerImpl).i, null, null, null, n2.j_2.d
                    )
                    val mutedColor = AppColors.textSecondary
                    i5_2.b(
                        originalPrice,
                        androidx.compose.foundation.layout.a_2.u(modifierCompanion, 8f, 0.0f, 0.0f, 0.0f, 14),
                        mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, struckStyle,
                        composerImpl, 48, 0, 65528
                    )
                }
                composerImpl.t(false)
                composerImpl.U(-1513065900)
                // The period suffix is skipped for in-app plans. Otherwise it is " / " plus the
                // period text, and an empty period text falls back to the title. For example, an
                // empty period text with title "Yearly" gives " / Yearly".
                if (!plan.isInApp) {
                    val resources: Resources =
                        (composerImpl.m(androidx.compose.ui.platform.y0_2.b) as Context).resources
                    val paid = com.facebook.appevents.o_2.j(resources, plan.paidSubscriptionPeriod)
                    val suffix = " / " + (paid.ifEmpty { plan.title })
                    val suffixStyle = c2_2.g(composerImpl).n
                    i5_2.b(
                        suffix, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, suffixStyle, composerImpl, 0, 0, 65530
                    )
                }
                composerImpl.t(false)
                composerImpl.U(812107070)
                // This is the non-compact monthly line, placed inside the price row. The block at
                // the compact check below is its counterpart; both require priceText to be
                // non-null and no discount, and isCompact selects exactly one of them.
                if (priceText != null && !plan.hasDiscount() && !isCompact) {
                    val monthlyText = ho.f0_2.w(
                        R.string.premium_plan_subtitle_monthly_price, arrayOf<Any?>(priceText), composerImpl
                    )
                    val monthlyModifier = f1_2.a(modifierCompanion)
                    val monthlyStyle = c2_2.g(composerImpl).n
                    i5_2.b(
                        monthlyText, monthlyModifier, AppColors.textSecondary, 0L, null, null, null, 0L, null,
                        n2.i_2(6), 0L, 0, false, 0, 0, null, monthlyStyle, composerImpl, 0, 0, 65016
                    )
                }
                // Closes the price row before the compact monthly line. That line therefore sits
                // in the column below the row, padded like the subtitle.
                p1.a_2.y(composerImpl, false, false, true, false)
                composerImpl.t(false)
                composerImpl.U(812107759)
                // The compact variant of the monthly line, built from the same string resource and
                // the same priceText argument as the non-compact one.
                if (priceText != null && !plan.hasDiscount() && isCompact) {
                    val monthlyText = ho.f0_2.w(
                        R.string.premium_plan_subtitle_monthly_price, arrayOf<Any?>(priceText), composerImpl
                    )
                    val monthlyModifier = androidx.compose.foundation.layout.a_2.u(
                        modifierCompanion, horizontalPadding, smallSpacing, horizontalPadding, 0.0f, 8
                    )
                    val monthlyStyle = c2_2.g(composerImpl).n
                    i5_2.b(
                        monthlyText, monthlyModifier, AppColors.textSecondary, 0L, null, null, null, 0L, null,
                        n2.i_2(6), 0L, 0, false, 0, 0, null, monthlyStyle, composerImpl, 0, 0, 65016
                    )
                }
                composerImpl.t(false)
                // PlanTexts.subtitle is always evaluated, but the line is emitted only when it
                // returns a non-empty string.
                val subtitle = PlanTexts.subtitle(plan, composerImpl)
                composerImpl.U(812108498)
                if (subtitle.length > 0) {
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.u(
                        modifierCompanion, horizontalPadding, smallSpacing, horizontalPadding, 0.0f, 8
                    )
                    val subtitleStyle = c2_2.g(composerImpl).n
                    i5_2.b(
                        subtitle, subtitleModifier, AppColors.textSecondary, 0L, null, null, null, 0L, null,
                        n2.i_2(6), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65016
                    )
                }
                composerImpl.t(false)
                // Ends the column with an element sized from verticalSpacing (12) through d_2.c.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, verticalSpacing), composerImpl
                )
                // Closes the column. Anything emitted after this point belongs directly to the
                // outer box.
                p1.a_2.y(composerImpl, false, true, false, false)

                // Selection radio button, only in compact mode
                composerImpl.U(-1426640610)
                // The radio button appears only in compact mode. Its selected state is
                // isHighlighted, so selection is driven entirely by the caller.
                if (isCompact) {
                    val selectedColor = AppColors.primary
                    val unselectedColor = AppColors.inputBorder
                    composerImpl.U(-351083046)
                    val unspecified = h1.t_2.h
                    val colorScheme = composerImpl.m(g1_2.a) as n0.e1_2
                    var defaultColors = colorScheme.Q
                    // The default radio colours are built once and stored on colorScheme.Q. Later
                    // compositions using the same scheme reuse them instead of rebuilding them.
                    if (defaultColors == null) {
                        val sizeToken = o0.i_2.a
                        val selectedDefault = g1_2.c(colorScheme, 26)
                        val unselectedDefault = g1_2.c(colorScheme, 19)
                        // Both disabled defaults derive from scheme colour 18 at alpha 0.38.
                        val disabledSelectedDefault = h1.t_2.b(g1_2.c(colorScheme, 18), 0.38f)
                        val disabledUnselectedDefault = h1.t_2.b(g1_2.c(colorScheme, 18), 0.38f)
                        defaultColors = k3_2(
                            selectedDefault, unselectedDefault, disabledSelectedDefault, disabledUnselectedDefault
                        )
                        colorScheme.Q = defaultColors
                    }
                    // An app colour wins unless it equals unspecified. Otherwise the cached
                    // default is used.
                    val selected = if (selectedColor == unspecified) defaultColors.a else selectedColor
                    val unselected = if (unselectedColor != unspecified) unselectedColor else defaultColors.b
                    // Comparing unspecified with itself has a fixed result, so both disabled
                    // colours always come from defaultColors.c and defaultColors.d.
                    val disabledSelected = if (unspecified != unspecified) unspecified else defaultColors.c
                    val disabledUnselected = if (unspecified == unspecified) defaultColors.d else unspecified
                    val radioColors = k3_2(selected, unselected, disabledSelected, disabledUnselected)
                    composerImpl.t(false)
                    // The radio modifier starts from boxScope.a with alignment b1.a_2.f, passes 16
                    // to a_2.u, and is then given 24 through d_2.g.
                    val radioModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.a_2.u(
                            boxScope.a(modifierCompanion, b1.a_2.f), 0.0f, 0.0f, 16f, 0.0f, 11
                        ),
                        24f
                    )
                    // A click reaches the caller through a PlanCallback built from onSelect, plan
                    // and 1. The fourth argument is false.
                    m3_2.a(
                        isHighlighted, PlanCallback(onSelect, plan, 1), radioModifier, false, radioColors, null,
                        composerImpl, 0, 40
                    )
                }
                // Closes the outer box, which balances the box node opened at the start of variant
                // 1.
                p1.a_2.y(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
        }
    }
}
