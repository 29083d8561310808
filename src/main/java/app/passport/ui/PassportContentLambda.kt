/*
 * Packs several unrelated two-argument functions into one lambda class and picks the body by
 * switchId: finding the next delimiter in text, adding a coroutine context element to a context,
 * and drawing three Compose cards (a free-save export option, a premium feature cell and a premium
 * plan card). invoke casts its two arguments to what the chosen branch needs, then either forwards
 * them to findDelimiterAt or renderContent or adds the context element inline. What data holds and
 * what flag means both depend on switchId, so the constructor's switchId and the object stored in
 * data must match, or the casts throw at call time. Each card builds nested layout nodes with one
 * repeated opening sequence on the composer, and the closing calls after each node's children come
 * in reverse order of the openings.
 */
package app.passport.ui

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.y0_2
import c2.d0_2
import components.PremiumComponents
import ho.f0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import app.scroll.c2_2
import app.scroll.g1_2
import app.scroll.i5_2
import app.scroll.k5_2
import app.scroll.l5_2
import app.scroll.g
import app.scroll.h
import app.scroll.i
import app.scroll.k
import app.scroll.l
import app.scroll.n
import app.scroll.o
import b1.k
import n0.o
import p0.*
import app.subscription.BillingPlan as PremiumPlan
import app.subscription.SnapService as PremiumFeature
import app.subscription.Tag as FeatureTag
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import theme.AppColors
import vm.uW.puXzV
import xl.g0_2
import y.e1_2
import y.h0_2
import y.o_2
import y.u_2

/**
 * Two-argument lambda shared by several call sites: delimiter search (0, 1),
 * coroutine context folding (2) and composable content (3, 4 and the rest).
 */
class PassportContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke, findDelimiterAt and renderContent. 0 and 1 are delimiter
     * searches, 2 adds a context element, 3 is the free-save card, 4 is the feature cell, and any
     * other value draws the plan card.
     */
    val switchId: Int
    /**
     * Payload whose type depends on switchId: CharArray for 0, List<String> for 1,
     * PassportTemplate? for 3, PremiumFeature for 4 and PremiumPlan for the plan card. Branch 2
     * ignores it. The companion flag is ignore-case for the searches, the selected state for card
     * 3, single-line mode for card 4 and "show free trial" for the plan card.
     */
    val data: Any?
    val flag: Boolean

    /**
     * Both constructors store the same three fields and pass arity 2 to Lambda. They differ only
     * in parameter order, so callers can put either data or flag first.
     */
    constructor(data: Any?, flag: Boolean, switchId: Int) : super(2) {
        this.switchId = switchId
        this.data = data
        this.flag = flag
    }

    /**
     * Same result as the other constructor with data and flag swapped in the parameter list.
     * Because switchId is still last, an accidental argument swap that compiles would mismatch
     * types and fail only when a branch casts data.
     */
    constructor(flag: Boolean, data: Any?, switchId: Int) : super(2) {
        this.switchId = switchId
        this.flag = flag
        this.data = data
    }

    /**
     * Returns the position and length of the first delimiter found at or after startIndex, or null
     * when none is found. The caller gets a match length, so it can step past the delimiter
     * without knowing which delimiter matched.
     */
    fun findDelimiterAt(startIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        when (switchId) {
            0 -> {
                // Branch 0 treats data as a set of single characters and any one of them counts as
                // a match. flag passes through as ignoreCase.
                val chars = (data as CharArray)
                val charIndex = sequence.indexOfAny(chars, startIndex, flag)
                // A character match is always one long. Example: sequence "a,b", chars [','],
                // startIndex 0 gives indexOfAny 1 and a result of Pair(1, 1). No match gives null.
                return if (charIndex >= 0) Pair(charIndex, 1) else null
            }
            else -> {
                // Branch 1, and any other switchId that reaches here, treats data as a list of
                // string delimiters, with flag as ignoreCase. A data value that is not a
                // List<String> throws on this cast.
                val delimiters = (data as List<String>)
                val ignoreCase = flag
                var found: Pair<Int, String>? = null
                // Fast path: a case-sensitive search for a single delimiter uses one indexOf call
                // instead of the scan below. An empty list has size 0 and so takes the scan, which
                // then finds nothing and returns null.
                if (!ignoreCase && delimiters.size == 1) {
                    val s = delimiters.first()
                    val matchIndex = sequence.indexOf(s, startIndex, false)
                    if (matchIndex >= 0) found = Pair(matchIndex, s)
                } else {
                    // Negative start positions are clamped to 0 so that the scan and regionMatches
                    // never read before the sequence.
                    val start = if (startIndex < 0) 0 else startIndex
                    // The range includes sequence.length itself, so an empty delimiter can still
                    // match at the very end. If startIndex is greater than the length, the range
                    // is empty and the result is null.
                    val range = start..sequence.length
                    var index = start
                    // Outer loop over positions, inner loop over delimiters. The lowest position
                    // wins, and at equal positions the earlier list entry wins rather than the
                    // longest. Example: "a--b" with ["-", "--"] matches "-" at index 1 and returns
                    // Pair(1, 1).
                    outer@ while (index in range) {
                        for (s in delimiters) {
                            // regionMatches returns false when the delimiter would run past the
                            // end of the sequence, so positions near the end are safe to test. An
                            // empty delimiter matches at the first position scanned.
                            if (sequence.regionMatches(index, s, 0, s.length, ignoreCase)) {
                                found = Pair(index, s)
                                break@outer
                            }
                        }
                        index++
                    }
                }
                // Converts the matched string into its length, so both branches return the same
                // (index, length) form. null stays null when nothing matched.
                return found?.let { Pair(it.first, it.second.length) }
            }
        }
    }

    /**
     * Draws one of three cards into the composer, chosen by switchId. changed is the bit set that
     * invoke receives as its second argument. Each branch casts composer to r_2 and data to its
     * card's model, so a wrong type throws before anything is emitted.
     */
    fun renderContent(composer: p0.n_2, changed: Int) {
        // Alignment and modifier values shared by the branches. Only some branches use each of
        // them.
        val columnAlignment = b1.a_2.m
        val rowAlignment = b1.a_2.k
        val boxAlignment = b1.a_2.a
        val baseModifier = b1.m_2.b
        // Read once so that every branch sees the same flag value for colors, icons, label mode or
        // trial text.
        val isFlag = flag
        when (switchId) {
            // Free save option card of the passport export sheet
            3 -> {
                // When changed masked with 0xb equals 2 and B() reports true, P() is called and
                // the method returns at once. Nothing else in the card runs on that path, so any
                // new side effect placed below is also skipped.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                // flag picks the text color for the title and watermark rows. Each of the two
                // values is one of the t_2 constants.
                val color = if (isFlag) h1.t_2.d else h1.t_2.b
                val padded = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.a, 16f)
                // The template may be null. Only the size text reads it, and it falls back to an
                // empty string, so the card still draws without a template.
                val template = data as PassportTemplate?
                val composerImpl = composer as r_2
                composerImpl.U(733328855)
                // Opening sequence for the outer box, which is padded by 16 on all sides: measure
                // policy, group keys, current hash and locals. Every later node repeats this same
                // pattern with its own policy and content.
                val boxPolicy = o_2.c(boxAlignment, false, composerImpl)
                composerImpl.U(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val createNode = w1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(padded)
                // Computed once and rechecked before each node. If the composer's a is not an e_2,
                // Y() is called and a NullPointerException is thrown, so no node is opened.
                val validApplier = composerImpl.a is p0.e_2
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                // When O is true, a new node is created through createNode; otherwise j0() is
                // called on the existing one. The policy and locals are written in both cases.
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                val setPolicy = w1.k_2.f
                g0_2.j0(composerImpl, boxPolicy, setPolicy)
                val setLocals = w1.k_2.e
                g0_2.j0(composerImpl, boxLocals, setLocals)
                val setHash = w1.k_2.i
                // The hash setter runs only when O is true or K() no longer equals the hash read
                // before the node was opened. This avoids rewriting an unchanged value.
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    p1.a_2.s(boxHash, composerImpl, boxHash, setHash)
                }
                // Starts the box content using the materialised modifier. Everything up to the
                // final y call of this branch is the box's content.
                p1.a_2.x(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // Kept for the check icon at the end, which is aligned inside this box instead of
                // flowing in the column.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composerImpl.U(-483455358)
                // Column that stacks the title, watermark and details rows vertically with the
                // shared column alignment.
                val columnPolicy = u_2.a(y.i_2.c, columnAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.i(baseModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                g0_2.j0(composerImpl, columnPolicy, setPolicy)
                g0_2.j0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    p1.a_2.s(columnHash, composerImpl, columnHash, setHash)
                }
                p1.a_2.x(composerImpl, columnContent, composerImpl, 0, 2058660585)
                composerImpl.U(693286680)
                val rowArrangement = y.i_2.a
                // The title row holds only the localized free_save text in bold with the
                // typography's h style.
                val titleRowPolicy = e1_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val titleRowHash = composerImpl.P
                val titleRowLocals = composerImpl.p()
                val titleRowContent = androidx.compose.ui.layout.a_2.i(baseModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                g0_2.j0(composerImpl, titleRowPolicy, setPolicy)
                g0_2.j0(composerImpl, titleRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != titleRowHash) {
                    p1.a_2.s(titleRowHash, composerImpl, titleRowHash, setHash)
                }
                p1.a_2.x(composerImpl, titleRowContent, composerImpl, 0, 2058660585)
                // Both f0_2.v and the typography lookup read from the composer, so they must run
                // inside composition, as this method does.
                val freeSave = f0_2.v(R.string.free_save, composerImpl)
                val localTypography = l5_2.a
                val titleStyle = (composerImpl.m(localTypography) as k5_2).h
                val bold = h2.d0_2.j
                i5_2.b(freeSave, null, color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 196608, 0, 65498)
                // Ends the title row before the watermark row opens. Removing it would nest the
                // following rows inside the title row.
                p1.a_2.y(composerImpl, false, true, false, false)
                val rowSpacing = 4f
                // The watermark and details rows both get a top offset of 4 (rowSpacing), which
                // gives the vertical gaps between rows.
                val watermarkModifier = androidx.compose.foundation.layout.a_2.u(baseModifier, 0f, rowSpacing, 0f, 0f, 13)
                composerImpl.U(693286680)
                val watermarkRowPolicy = e1_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val watermarkRowHash = composerImpl.P
                val watermarkRowLocals = composerImpl.p()
                val watermarkRowContent = androidx.compose.ui.layout.a_2.i(watermarkModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                g0_2.j0(composerImpl, watermarkRowPolicy, setPolicy)
                g0_2.j0(composerImpl, watermarkRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != watermarkRowHash) {
                    p1.a_2.s(watermarkRowHash, composerImpl, watermarkRowHash, setHash)
                }
                p1.a_2.x(composerImpl, watermarkRowContent, composerImpl, 0, 2058660585)
                // Same bold treatment and color as the title, but with the typography's k style,
                // so this line renders smaller or differently from the title.
                i5_2.b(f0_2.v(R.string.have_watermark, composerImpl), null, color, 0L, null, bold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, (composerImpl.m(localTypography) as k5_2).k, composerImpl,
                    196608, 0, 65498)
                p1.a_2.y(composerImpl, false, true, false, false)
                // The details row lays out size text, a divider, the DPI text, another divider and
                // the format label side by side.
                val detailsModifier = androidx.compose.foundation.layout.a_2.u(baseModifier, 0f, rowSpacing, 0f, 0f, 13)
                composerImpl.U(693286680)
                val detailsRowPolicy = e1_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val detailsRowHash = composerImpl.P
                val detailsRowLocals = composerImpl.p()
                val detailsRowContent = androidx.compose.ui.layout.a_2.i(detailsModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                g0_2.j0(composerImpl, detailsRowPolicy, setPolicy)
                g0_2.j0(composerImpl, detailsRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != detailsRowHash) {
                    p1.a_2.s(detailsRowHash, composerImpl, detailsRowHash, setHash)
                }
                p1.a_2.x(composerImpl, detailsRowContent, composerImpl, 0, 2058660585)
                // When flag is set, the details use the same constant as the title. Otherwise the
                // b color is passed through b(...) with 0.4f, which gives the details their own
                // shade.
                val sizeColor = if (isFlag) h1.t_2.d else h1.t_2.b(h1.t_2.b, 0.4f)
                var sizeText: String? = null
                // A null template leaves sizeText null, and the text below then shows "".
                if (template != null) {
                    sizeText = template.sizeText
                }
                i5_2.b(sizeText ?: "", null, sizeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composerImpl.m(localTypography) as k5_2).n, composerImpl, 0, 0, 65530)
                // Divider geometry: horizontal padding 8, height 9, width 1. f0_2.d draws it with
                // those sizes.
                val dividerPadding = 8f
                val dividerModifier = androidx.compose.foundation.layout.a_2.s(baseModifier, dividerPadding, 0f, 2)
                val dividerHeight = 9f
                val sizedDivider = androidx.compose.foundation.layout.d_2.c(dividerModifier, dividerHeight)
                val dividerWidth = 1f
                f0_2.d(androidx.compose.foundation.layout.d_2.k(sizedDivider, dividerWidth), 0f, 0L, composerImpl, 6, 6)
                // The DPI label is produced by d.b_2.k from PassportTemplate.FREE_DPI and the
                // puXzV.gYriN value, so changing FREE_DPI changes this text.
                i5_2.b(d.b_2.k(PassportTemplate.FREE_DPI, puXzV.gYriN), null, sizeColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, (composerImpl.m(localTypography) as k5_2).n, composerImpl,
                    0, 0, 65530)
                // Second divider, built exactly like the first one, between the DPI text and the
                // format label.
                f0_2.d(
                    androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.s(baseModifier, dividerPadding, 0f, 2),
                            dividerHeight
                        ),
                        dividerWidth
                    ),
                    0f, 0L, composerImpl, 6, 6
                )
                // The format label is a fixed literal and is not localized. It is the only text
                // here with a non-zero first flag argument, 6.
                i5_2.b("JPEG", null, sizeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.m(localTypography) as k5_2).n, composerImpl, 6, 0, 65530)
                p1.a_2.y(composerImpl, false, true, false, false)
                // Four consecutive t calls that end the details row and the column, in the order
                // of their openings above. The check icon after them is therefore a direct child
                // of the box.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                // Each icon branch runs inside its own U/t pair with a different key, so flipping
                // flag swaps between two separate groups and does not change one in place.
                val checkIcon: k1.b_2
                if (isFlag) {
                    composerImpl.U(-1259539920)
                    checkIcon = g0_2.f0(R.drawable.cb_selected, composerImpl)
                    composerImpl.t(false)
                } else {
                    composerImpl.U(-1259539814)
                    checkIcon = g0_2.f0(R.drawable.radio_button, composerImpl)
                    composerImpl.t(false)
                }
                // Uses the scope saved earlier to place the icon with the c alignment inside the
                // padded box, overlapping the column rather than following it.
                androidx.compose.foundation.a_2.c(checkIcon, null, boxScope.a(baseModifier, b1.a_2.c), null, null,
                    0f, null, composerImpl, 56, 120)
                p1.a_2.y(composerImpl, false, true, false, false)
                return
            }
            // Premium feature cell with an optional tag
            4 -> {
                // Same early return as card 3. The feature cell draws nothing else on that path.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                // The feature cell fills with d_2.c and spaces its children with the e arrangement
                // from y.i_2.
                val fillModifier = androidx.compose.foundation.layout.d_2.c
                val columnArrangement = y.i_2.e
                // A null value or another type in data throws here. Only a PremiumFeature is
                // accepted.
                val feature = data as PremiumFeature
                val composerImpl = composer as r_2
                composerImpl.U(-483455358)
                val columnPolicy = u_2.a(columnArrangement, columnAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val createNode = w1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(fillModifier)
                val validApplier = composerImpl.a is p0.e_2
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                val setPolicy = w1.k_2.f
                g0_2.j0(composerImpl, columnPolicy, setPolicy)
                val setLocals = w1.k_2.e
                g0_2.j0(composerImpl, columnLocals, setLocals)
                val setHash = w1.k_2.i
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    p1.a_2.s(columnHash, composerImpl, columnHash, setHash)
                }
                p1.a_2.x(composerImpl, columnContent, composerImpl, 0, 2058660585)
                composerImpl.U(693286680)
                // Row containing the service icon and the optional tag image, aligned with
                // b1.a_2.j.
                val rowPolicy = e1_2.a(y.i_2.a, b1.a_2.j, composerImpl)
                composerImpl.U(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.i(baseModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                g0_2.j0(composerImpl, rowPolicy, setPolicy)
                g0_2.j0(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != rowHash) {
                    p1.a_2.s(rowHash, composerImpl, rowHash, setHash)
                }
                p1.a_2.x(composerImpl, rowContent, composerImpl, 0, 2058660585)
                val padding = 16f
                // The icon gets start and top padding of 16 and a size of 32 through d_2.g.
                PremiumComponents.ServiceIcon(
                    feature,
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.a_2.u(baseModifier, padding, padding, 0f, 0f, 12),
                        32f
                    ),
                    composerImpl, 48, 0
                )
                // The tag image is wrapped in its own group so that it can appear and disappear
                // between recompositions.
                composerImpl.U(22825977)
                val none = FeatureTag.NONE
                val tag = feature.tag
                // NONE draws nothing. HOT uses hot_tag, and every other tag value falls back to
                // new_tag, so a newly added tag kind shows the "new" drawable until it gets its
                // own case.
                if (tag != none) {
                    val tagRes = when (tag) {
                        FeatureTag.HOT -> R.drawable.hot_tag
                        else -> R.drawable.new_tag
                    }
                    androidx.compose.foundation.a_2.c(g0_2.f0(tagRes, composerImpl), null,
                        androidx.compose.foundation.layout.a_2.u(baseModifier, 6f, 8f, 0f, 0f, 12), null, null, 0f,
                        null, composerImpl, 440, 120)
                }
                // Ends the icon row. The t(false) after it closes the group opened around the tag.
                p1.a_2.y(composerImpl, false, false, true, false)
                composerImpl.t(false)
                // Label resource taken from the feature. Its text may contain line breaks.
                val labelRes = feature.fullLabelRes
                val label: String
                // In single-line mode every "\n" becomes a space. Example: "Photo\nEnhance"
                // becomes "Photo Enhance". Otherwise the breaks are kept.
                if (isFlag) {
                    composerImpl.U(22826368)
                    label = f0_2.v(labelRes, composerImpl).replace("\n", " ")
                    composerImpl.t(false)
                } else {
                    composerImpl.U(22826474)
                    label = f0_2.v(labelRes, composerImpl)
                    composerImpl.t(false)
                }
                // Color and style come from the theme locals g1_2.a and l5_2.a, so the cell
                // follows the active theme.
                val labelColor = (composerImpl.m(g1_2.a) as n0.e1_2).o
                val labelStyle = (composerImpl.m(l5_2.a) as k5_2).l
                val bold = h2.d0_2.j
                // One line when flag is set, two otherwise, which matches the newline handling
                // above.
                val maxLines = if (isFlag) 1 else 2
                // The label gets padding of 16 start, 16 top and 8 end, and is widened with d_2.a.
                // The 2 passed after 0L is the overflow argument.
                i5_2.b(label,
                    androidx.compose.foundation.layout.a_2.u(baseModifier, padding, padding, 8f, 0f, 8)
                        .k(androidx.compose.foundation.layout.d_2.a), labelColor, 0L, null, bold, null, 0L, null, null,
                    0L, 2, false, maxLines, 0, null, labelStyle, composerImpl, 196608, 48, 55256)
                p1.a_2.y(composerImpl, false, true, false, false)
                return
            }
            // Premium plan card
            else -> {
                // Default branch: every switchId other than 3 and 4 draws the plan card, after the
                // same early return check.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.a
                // A null value or another type in data throws here. The card reads only from this
                // plan and from composer locals.
                val plan = data as PremiumPlan
                val composerImpl = composer as r_2
                composerImpl.U(733328855)
                val boxPolicy = o_2.c(boxAlignment, false, composerImpl)
                composerImpl.U(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val createNode = w1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(fillModifier)
                val validApplier = composerImpl.a is p0.e_2
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                val setPolicy = w1.k_2.f
                g0_2.j0(composerImpl, boxPolicy, setPolicy)
                val setLocals = w1.k_2.e
                g0_2.j0(composerImpl, boxLocals, setLocals)
                val setHash = w1.k_2.i
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    p1.a_2.s(boxHash, composerImpl, boxHash, setHash)
                }
                p1.a_2.x(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // The column inside the box uses the n alignment, which differs from the column
                // alignment shared by the other branches.
                val centerAlignment = b1.a_2.n
                composerImpl.U(-483455358)
                val columnPolicy = u_2.a(y.i_2.c, centerAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.i(fillModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                g0_2.j0(composerImpl, columnPolicy, setPolicy)
                g0_2.j0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    p1.a_2.s(columnHash, composerImpl, columnHash, setHash)
                }
                p1.a_2.x(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val verticalPadding = 12f
                val horizontalPadding = 14f
                // The title area is inset by 14 on both sides and 12 on top. The following rows
                // reuse 14 horizontally with smaller top gaps.
                val titleModifier = androidx.compose.foundation.layout.a_2.u(fillModifier, horizontalPadding,
                    verticalPadding, horizontalPadding, 0f, 8)
                val flowArrangement = y.i_2.e
                composerImpl.U(1098475987)
                // h0_2.c takes the e arrangement for both of its axis arguments. The title text
                // and the optional discount badge go in this container.
                val flowPolicy = h0_2.c(flowArrangement, flowArrangement, composerImpl)
                composerImpl.U(-1323940314)
                val flowHash = composerImpl.P
                val flowLocals = composerImpl.p()
                val flowContent = androidx.compose.ui.layout.a_2.i(titleModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                g0_2.j0(composerImpl, flowPolicy, setPolicy)
                g0_2.j0(composerImpl, flowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != flowHash) {
                    p1.a_2.s(flowHash, composerImpl, flowHash, setHash)
                }
                p1.a_2.x(composerImpl, flowContent, composerImpl, 0, 2058660585)
                composerImpl.U(2114190891)
                val title: String
                // The free-trial suffix appears only when flag is set and the plan has a free
                // trial. Example: title "Yearly" with trial text T gives "Yearly + T". Otherwise
                // only getTitle() is shown.
                if (isFlag && plan.hasFreeTrial()) {
                    val resources: Resources = (composerImpl.m(y0_2.b) as Context).resources
                    // The trial period is formatted through o_2.j using the Resources of the
                    // Context taken from the composer, then inserted into the localized trial
                    // string.
                    val trialArgs = arrayOf<Any?>(com.facebook.appevents.o_2.j(resources, plan.getFreeTrialPeriod()))
                    val trialText = f0_2.w(R.string.premium_plan_subtitle_free_trial_first, trialArgs, composerImpl)
                    title = p1.a_2.j(plan.getTitle(), " + ", trialText)
                } else {
                    title = plan.getTitle()
                }
                composerImpl.t(false)
                val titleStyle = c2_2.g(composerImpl).h
                i5_2.b(title, null, c2_2.e(composerImpl).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 0, 0, 65530)
                composerImpl.U(1614624665)
                // Badge shown only for discounted plans: a box inset 4 from the start, with a
                // background built from the fixed color and e0.h_2.a(4), holding the save label.
                if (plan.hasDiscount()) {
                    val badgeInset = 4f
                    val badgeModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.a_2.u(baseModifier, badgeInset, 0f, 0f, 0f, 14),
                        androidx.compose.ui.graphics.a_2.c(4294909376L),
                        e0.h_2.a(badgeInset)
                    )
                    val badgeAlignment = b1.a_2.e
                    composerImpl.U(733328855)
                    val badgePolicy = o_2.c(badgeAlignment, false, composerImpl)
                    composerImpl.U(-1323940314)
                    val badgeHash = composerImpl.P
                    val badgeLocals = composerImpl.p()
                    val badgeContent = androidx.compose.ui.layout.a_2.i(badgeModifier)
                    if (!validApplier) {
                        t2.m_2.Y()
                        throw NullPointerException()
                    }
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.o(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    g0_2.j0(composerImpl, badgePolicy, setPolicy)
                    g0_2.j0(composerImpl, badgeLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != badgeHash) {
                        p1.a_2.s(badgeHash, composerImpl, badgeHash, setHash)
                    }
                    p1.a_2.x(composerImpl, badgeContent, composerImpl, 0, 2058660585)
                    // The save label formats getDiscountPercent() into premium_plan_save_label
                    // with padding of 4 horizontal and 2 vertical.
                    val saveLabel = f0_2.w(R.string.premium_plan_save_label, arrayOf<Any?>(plan.getDiscountPercent()),
                        composerImpl)
                    val saveStyle = c2_2.g(composerImpl).o
                    val saveColor = c2_2.e(composerImpl).o
                    i5_2.b(saveLabel, androidx.compose.foundation.layout.a_2.r(baseModifier, badgeInset, 2f), saveColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveStyle, composerImpl, 0, 0,
                        65528)
                    p1.a_2.y(composerImpl, false, true, false, false)
                }
                // Ends the flow container. The t(false) after it closes the group that wrapped the
                // title and badge logic.
                p1.a_2.y(composerImpl, false, false, true, false)
                composerImpl.t(false)
                val smallPadding = 2f
                // The price row sits 2 below the title area with the same 14 side insets.
                val priceRowModifier = androidx.compose.foundation.layout.a_2.u(baseModifier, horizontalPadding,
                    smallPadding, horizontalPadding, 0f, 8)
                composerImpl.U(693286680)
                val priceRowPolicy = e1_2.a(y.i_2.a, rowAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val priceRowHash = composerImpl.P
                val priceRowLocals = composerImpl.p()
                val priceRowContent = androidx.compose.ui.layout.a_2.i(priceRowModifier)
                if (!validApplier) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(createNode)
                } else {
                    composerImpl.j0()
                }
                g0_2.j0(composerImpl, priceRowPolicy, setPolicy)
                g0_2.j0(composerImpl, priceRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != priceRowHash) {
                    p1.a_2.s(priceRowHash, composerImpl, priceRowHash, setHash)
                }
                p1.a_2.x(composerImpl, priceRowContent, composerImpl, 0, 2058660585)
                // The first text in the price row is getBasePlanId() drawn in style g with the
                // theme's o color.
                val basePlan = plan.getBasePlanId()
                val priceStyle = c2_2.g(composerImpl).g
                i5_2.b(basePlan, null, c2_2.e(composerImpl).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, priceStyle, composerImpl, 0, 0, 65530)
                composerImpl.U(2114193869)
                // Only for discounted plans: a second text with getPaidSubscriptionPeriod() and
                // the d0_2.b style that carries n2.j_2.d, offset 8 from the start.
                if (plan.hasDiscount()) {
                    val originalPrice = plan.getPaidSubscriptionPeriod()
                    // Crossed-out original price
                    val struckStyle = d0_2.b(0, 16773119, 0L, 0L, 0L, 0L, null, c2_2.g(composerImpl).i, null, null,
                        null, n2.j_2.d)
                    val struckColor = AppColors.textSecondary
                    i5_2.b(originalPrice, androidx.compose.foundation.layout.a_2.u(baseModifier, 8f, 0f, 0f, 0f, 14),
                        struckColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, struckStyle,
                        composerImpl, 48, 0, 65528)
                }
                composerImpl.t(false)
                composerImpl.U(1614627187)
                // Skipped for in-app plans. Otherwise a " / period" suffix is added, where the
                // period comes from o_2.j. An empty result falls back to the title, so "" gives "
                // / Yearly" for a plan titled "Yearly".
                if (!plan.isInApp()) {
                    val resources: Resources = (composerImpl.m(y0_2.b) as Context).resources
                    val priceText = com.facebook.appevents.o_2.j(resources, plan.getPaidSubscriptionPeriod())
                    var period: String? = null
                    if (priceText.length > 0) {
                        period = priceText
                    }
                    val perPeriod = " / " + (period ?: plan.getTitle())
                    val periodStyle = c2_2.g(composerImpl).n
                    i5_2.b(perPeriod, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, periodStyle, composerImpl, 0, 0, 65530)
                }
                // Ends the price row. The t(false) after it closes the group around the suffix.
                p1.a_2.y(composerImpl, false, false, true, false)
                composerImpl.t(false)
                // o_2.k receives the currency code, the price in micros and the price string. A
                // null result hides the monthly line.
                val priceMicros = plan.getPriceAmountMicros()
                val monthly = com.facebook.appevents.o_2.k(plan.getPriceCurrencyCode(), priceMicros,
                    plan.getPriceString())
                composerImpl.U(1614628206)
                // The monthly line is shown only when o_2.k returned a value and the plan has no
                // discount, so discounted plans show the badge and struck text instead.
                if (monthly != null && !plan.hasDiscount()) {
                    val monthlyText = f0_2.w(R.string.premium_plan_subtitle_monthly_price, arrayOf<Any?>(monthly),
                        composerImpl)
                    val monthlyModifier = androidx.compose.foundation.layout.a_2.u(baseModifier, horizontalPadding,
                        smallPadding, horizontalPadding, 0f, 8)
                    val monthlyStyle = c2_2.g(composerImpl).n
                    i5_2.b(monthlyText, monthlyModifier, AppColors.textSecondary, 0L, null, null, null, 0L, null,
                        n2.i_2(6), 0L, 0, false, 0, 0, null, monthlyStyle, composerImpl, 0, 0, 65016)
                }
                composerImpl.t(false)
                // The subtitle comes from PremiumComponents and is drawn only when it is
                // non-empty, with the same insets and n2.i_2(6) argument as the monthly line.
                val subtitle = PremiumComponents.getPlanSubtitle(plan, composerImpl)
                composerImpl.U(1614629120)
                if (subtitle.isNotEmpty()) {
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.u(baseModifier, horizontalPadding,
                        smallPadding, horizontalPadding, 0f, 8)
                    val subtitleStyle = c2_2.g(composerImpl).n
                    i5_2.b(subtitle, subtitleModifier, AppColors.textSecondary, 0L, null, null, null, 0L, null,
                        n2.i_2(6), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65016)
                }
                composerImpl.t(false)
                // Trailing child built from baseModifier and verticalPadding (12), so the column
                // ends with that extra amount after the last text.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, verticalPadding),
                    composerImpl
                )
                // The two final y calls end the column and then the outer box, in reverse order of
                // their openings.
                p1.a_2.y(composerImpl, false, true, false, false)
                p1.a_2.y(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Dispatches on switchId and casts p1 and p2 for the chosen branch. A wrong argument type
     * throws ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchId) {
            // Branches 0 and 1 make the same call. Their different behaviour comes from the branch
            // inside findDelimiterAt. p2 may be any Number and is narrowed with toInt().
            0 -> {
                val sequence = p1 as CharSequence
                findDelimiterAt((p2 as Number).toInt(), sequence)
            }
            1 -> {
                val sequence = p1 as CharSequence
                findDelimiterAt((p2 as Number).toInt(), sequence)
            }
            // Adds one element to a context. Example: a context with a dispatcher plus a named
            // element returns a context holding both, and an element with an existing key replaces
            // the old one.
            2 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            3 -> {
                // The render branches return Unit, so callers treating the lambda as a plain
                // function get a non-null value.
                renderContent(p1 as p0.n_2, (p2 as Number).toInt())
                Unit
            }
            4 -> {
                renderContent(p1 as p0.n_2, (p2 as Number).toInt())
                Unit
            }
            else -> {
                // Every switchId from 5 upward, and any negative one, ends up here and draws the
                // plan card.
                renderContent(p1 as p0.n_2, (p2 as Number).toInt())
                Unit
            }
        }
    }
}
