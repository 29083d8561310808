/*
 * Puts three unrelated three-argument callbacks into one class, picked by kind; each reads its
 * captured values from the shared first, second, third, fourth and flag fields. Kind 0 handles a
 * request to move a text field's selection to a pair of offsets. It updates the selection
 * controller, pushes a new FieldValue through onValueChange and returns whether it acted. Kind 1
 * composes a template card: a column holding a box with a fallback drawable or a clickable card
 * image, an optional progress ring, an optional nation flag circle and badge, then the document
 * type and size labels. Any other kind composes a list item with the template section, action
 * buttons and a remembered scope handed to a change effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.subscription2

import androidx.compose.foundation.BorderModifierNodeElement
import buttons.ActionButtons
import compose.ComposeFunctions
import effects.Effects
import graphics.Colors
import graphics.SolidPaint
import input.FieldValue
import input.packed
import input.plain
import input.toOriginal
import input.OffsetMap
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnArea
import layout.ColumnPolicies
import lazylist.ListState
import maker.MakerLocals
import maker.MakerScrollAction
import maker.MakerTracker
import maker.MakerUiState
import makerui.MakerViews
import material.CardStyle
import material.TypeLocals
import material.TypeScale
import material.*
import node.NodeOps
import passport.TemplateClick
import passport.TemplateImage
import runtime.Composing
import runtime.ComposingDefaults
import runtime.ComposingImpl
import runtime.NodeApplier
import runtime.ScopeFactory
import runtime.ScopeHolder
import runtime.StateBox
import runtime.*
import selection.enterSelection
import selection.setActive
import selection.setHandleState
import androidx.compose.foundation.lazy.a
import selection.SelectionController
import shapes.Corners
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import steps.GroupSteps
import strings.StringChecks
import support.UiFunctions
import theme.AppColors
import modifier.Alignments
import ui.ModifierRoot
import widgets.ProgressRing
import widgets.TextLabel
import java.util.Locale
import kotlin.jvm.internal.Lambda

class PassportCardLambda : Lambda<Any>, Function3<Any?, Any?, Any?, Any> {
    /**
     * Selects the branch in invoke. The first constructor always sets 0, and the second copies i1,
     * so a second-constructor instance with i1 of 0 would run the selection branch against
     * template data.
     */
    val kind: Int
    /**
     * Holds the OffsetMap for kind 0, the PassportTemplate for kind 1 and the MakerUiState for
     * other kinds. The flag beside it is shouldShowButton, hasBadge or the enabled value,
     * depending on the constructor.
     */
    val first: Any?
    val flag: Boolean
    /**
     * By kind, second is a FieldValue or a Function1 callback, and third is a SelectionController,
     * a StateBox or a Function0. fourth is a FieldState, a StateBox or a ListState. invoke casts
     * each field to match its kind.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        lineStarts: OffsetMap, shouldShowButton: Boolean, text: FieldValue, style: SelectionController, processor: FieldState,
    ) : super(3) {
        this.kind = 0
        this.first = lineStarts
        this.flag = shouldShowButton
        this.second = text
        this.third = style
        this.fourth = processor
    }

    /**
     * lang lands in third and context in fourth. Kind 1 reads both as StateBox values, while other
     * kinds read them as a Function0 action and a ListState.
     */
    constructor(template: Any?, onSelect: Function1<*, *>, lang: Any?, hasBadge: Boolean, context: Any?, i1: Int) : super(3) {
        this.kind = i1
        this.first = template
        this.second = onSelect
        this.third = lang
        this.flag = hasBadge
        this.fourth = context
    }

    /**
     * Returns a Boolean for kind 0 and Unit for the composing kinds. Kind 1 ignores p1, while the
     * other kinds read it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // p1 and p2 must be numbers and p3 a Boolean; anything else throws
                // ClassCastException.
                val start = (p1 as Number).toInt()
                val cursor = (p2 as Number).toInt()
                val isLtr = p3 as Boolean
                // When isLtr is true the offsets are used unchanged. Otherwise both go through
                // first's toOriginal, and the rest of the branch works on the mapped values.
                val insertedIndex = if (isLtr) start else (first as OffsetMap).toOriginal(start)
                val insertedIndex2 = if (isLtr) cursor else (first as OffsetMap).toOriginal(cursor)
                // With the flag false nothing changes and the call reports false, even though the
                // offsets were already mapped.
                if (!flag) {
                    return false
                }
                val text = second as FieldValue
                val selection = text.selection.packed
                // The first offset is compared with the high 32 bits of the packed selection and
                // the second with the low 32 bits. For a selection packed from 3 and 7 with
                // offsets 3 and 7, both parts match, so no update is sent and false is returned.
                if (insertedIndex == (selection shr 32).toInt() && insertedIndex2 == (selection and 0xFFFFFFFFL).toInt()) {
                    return false
                }
                val start2 = if (insertedIndex > insertedIndex2) insertedIndex2 else insertedIndex
                val f = HandleState.None
                // Out-of-range offsets reset the controller instead of being clamped. With a text
                // length of 5 and offsets 2 and 9, the larger offset 9 exceeds 5, so the
                // controller is deactivated, its handle state is set to None and false is
                // returned. An offset equal to the length is accepted.
                if (start2 < 0 || (if (insertedIndex < insertedIndex2) insertedIndex2 else insertedIndex) > text.text.plain.length) {
                    val style = third as SelectionController
                    style.setActive(false)
                    style.setHandleState(f)
                    return false
                }
                // A collapsed range, or any range when isLtr is true, resets the controller the
                // same way. Only a non-empty range with isLtr false enters selection mode.
                if (isLtr || insertedIndex == insertedIndex2) {
                    val style2 = third as SelectionController
                    style2.setActive(false)
                    style2.setHandleState(f)
                } else {
                    (third as SelectionController).enterSelection(true)
                }
                (fourth as FieldState).onValueChange.invoke(FieldValue(text.text, com.bumptech.glide.d_2.Q(insertedIndex, insertedIndex2), null))
                // True reports that onValueChange received a new FieldValue that keeps the same
                // text and carries a value built from both offsets.
                return true
            }
            // Composes one template card; p2 is the composer and p3 its changed flags.
            1 -> {
                val composer = p2 as Composing
                val shift = (p3 as Number).toInt()
                val it2 = composer
                val unit2 = Unit
                val menu = ComposingDefaults.EMPTY
                val cardBackground = Alignments.start
                val modifier = ModifierRoot.empty
                // When the flag bits selected by 0x51 equal 16 and the composer reports it may
                // skip, the whole body is skipped. For example, flags of 16 can skip, while 17
                // gives 17 after masking and never skips.
                if ((shift and 0x51) == 16 && (it2 as ComposingImpl).skipping()) {
                    (it2 as ComposingImpl).skipToGroupEnd()
                    return unit2
                }
                // third, held as modifier2, drives the progress ring and the three image
                // callbacks. fourth, held as getter, picks the card's spacing value and elevation.
                val select = first as PassportTemplate
                val setter = second as Function1<*, *>
                val modifier2 = third as StateBox
                val getter = fourth as StateBox
                val cardColor = it2 as ComposingImpl
                // Opens the outer column with a policy from top arrangement and start alignment.
                // The node, locals and key hash steps below repeat for each layout node in this
                // branch.
                cardColor.startGroup(-483455358)
                val arrangement = Arrangements.top
                val host = ColumnPolicies.measurePolicy(arrangement, cardBackground, cardColor)
                cardColor.startGroup(-1323940314)
                val currentCompositeKeyHash = cardColor.compoundKeyHash
                val compositionLocalMap = cardColor.currentLocals()
                val e = NodeOps.create
                val d = androidx.compose.ui.layout.a_2.i(modifier)
                // isAndroid is computed once and reused by every node emitted below. A composer
                // whose applier is not a NodeApplier reaches invalidApplier and then throws
                // NullPointerException.
                val isAndroid = cardColor.applier is NodeApplier<*>
                if (!isAndroid) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                cardColor.startNode()
                // On first insertion a new node is made from NodeOps.create. On recomposition the
                // existing node is reused and only its policy and locals are updated.
                if (cardColor.inserting) {
                    cardColor.createNode(e)
                } else {
                    cardColor.useNode()
                }
                UiFunctions.updateNode(cardColor, host, NodeOps.setPolicy)
                UiFunctions.updateNode(cardColor, compositionLocalMap, NodeOps.setLocals)
                val i = NodeOps.setKeyHash
                // The key hash is written to the node only when inserting or when it differs from
                // the remembered value, so an unchanged hash costs no update.
                if (cardColor.inserting || cardColor.rememberedValue() != currentCompositeKeyHash) {
                    GroupSteps.updateKeyHash(currentCompositeKeyHash, cardColor, currentCompositeKeyHash, i)
                }
                GroupSteps.startContent(cardColor, d, cardColor, 0, 2058660585)
                val modifier3 = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.a)
                val center = Alignments.center
                // Opens a box with centre alignment inside the column, using the same node steps
                // as the column.
                cardColor.startGroup(733328855)
                val measurePolicy = BoxPolicies.measurePolicy(center, false, cardColor)
                cardColor.startGroup(-1323940314)
                val currentCompositeKeyHash2 = cardColor.compoundKeyHash
                val compositionLocalMap2 = cardColor.currentLocals()
                val d2 = androidx.compose.ui.layout.a_2.i(modifier3)
                if (!isAndroid) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                cardColor.startNode()
                if (cardColor.inserting) {
                    cardColor.createNode(e)
                } else {
                    cardColor.useNode()
                }
                UiFunctions.updateNode(cardColor, measurePolicy, NodeOps.setPolicy)
                UiFunctions.updateNode(cardColor, compositionLocalMap2, NodeOps.setLocals)
                if (cardColor.inserting || cardColor.rememberedValue() != currentCompositeKeyHash2) {
                    GroupSteps.updateKeyHash(currentCompositeKeyHash2, cardColor, currentCompositeKeyHash2, i)
                }
                GroupSteps.startContent(cardColor, d2, cardColor, 0, 2058660585)
                val box = androidx.compose.foundation.layout.b_2.a
                val thumbnail = select.thumbnail
                // A null or blank thumbnail falls back to a bundled drawable chosen from
                // documentType. Otherwise the card branch below draws the template through
                // TemplateImage.
                if (thumbnail == null || StringChecks.isBlankText(thumbnail)) {
                    cardColor.startGroup(-550723640)
                    val documentType = select.documentType
                    val it3 = StringChecks.containsText(documentType, "student", false)
                    // Keywords are tested in order and the first match wins. A documentType of
                    // student id card matches student before card, so it gets im_student. A type
                    // matching no keyword gets the placeholder drawable.
                    val image = if (it3) {
                        R.drawable.im_student
                    } else if (StringChecks.containsText(documentType, "resume", false) || StringChecks.containsText(documentType, "recruitment", false)) {
                        R.drawable.im_resume
                    } else if (StringChecks.containsText(documentType, "license", false)) {
                        R.drawable.im_lisence
                    } else if (StringChecks.containsText(documentType, "profile", false) || StringChecks.containsText(documentType, "id card", true) || StringChecks.containsText(documentType, "residence", true)) {
                        R.drawable.im_profile
                    } else if (StringChecks.containsText(documentType, "visa", true) || StringChecks.containsText(documentType, "passport", true) || StringChecks.containsText(documentType, "card", true) || StringChecks.containsText(documentType, "work permit", true) || StringChecks.containsText(documentType, "dni", true) || StringChecks.containsText(documentType, "certificate", true) || StringChecks.containsText(documentType, "nationality", true) || StringChecks.containsText(documentType, "citizenship", true)) {
                        R.drawable.im_passport
                    } else {
                        R.drawable.pm_sample_img_place_holder
                    }
                    val fillWidth = androidx.compose.foundation.layout.d_2.c
                    // The painter passed along is always built from the placeholder drawable,
                    // whichever image was chosen above.
                    val appName = UiFunctions.painterOf(R.drawable.pm_sample_img_place_holder, cardColor)
                    cardColor.startGroup(1180332585)
                    // Each callback is remembered in its own group. It is rebuilt only when
                    // modifier2 changes or nothing was stored yet. Kind 4 calls MakerViews.setFlag
                    // with true, and kinds 5 and 6 call it with false.
                    val zoomHandler = cardColor.changed(modifier2)
                    var rng = cardColor.rememberedValue()
                    if (zoomHandler || rng === menu) {
                        rng = StateSetterLambda(modifier2, 4)
                        cardColor.updateRememberedValue(rng)
                    }
                    val function0 = rng as Function1<*, *>
                    cardColor.endGroup(false)
                    cardColor.startGroup(1180332700)
                    val zoomHandler2 = cardColor.changed(modifier2)
                    var rng2 = cardColor.rememberedValue()
                    if (zoomHandler2 || rng2 === menu) {
                        rng2 = StateSetterLambda(modifier2, 5)
                        cardColor.updateRememberedValue(rng2)
                    }
                    val function02 = rng2 as Function1<*, *>
                    cardColor.endGroup(false)
                    cardColor.startGroup(1180332641)
                    val zoomHandler3 = cardColor.changed(modifier2)
                    var rng3 = cardColor.rememberedValue()
                    if (zoomHandler3 || rng3 === menu) {
                        rng3 = StateSetterLambda(modifier2, 6)
                        cardColor.updateRememberedValue(rng3)
                    }
                    val function03 = rng3 as Function1<*, *>
                    cardColor.endGroup(false)
                    // The three remembered callbacks go to this call together with the chosen
                    // image, an empty string and the placeholder painter.
                    com.facebook.appevents.o_2.b(image, "", fillWidth, null, appName, function0, function02, function03, null, cardColor, 33200, 0, 15912)
                    cardColor.endGroup(false)
                } else {
                    cardColor.startGroup(-550725115)
                    // m2 gets 12f while getter holds true and 0f otherwise. The card elevation
                    // below follows the same state with 4f or 0f.
                    val m2 = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.n(modifier, center, 2), if (getter.getValue() as Boolean) 12f else 0f)
                    cardColor.startGroup(1180331024)
                    // The click callback is rebuilt when either the setter instance or the
                    // template changes, so a new template never keeps a handler that captured the
                    // old one.
                    val zoomHandler4 = cardColor.changedInstance(setter) or cardColor.changed(select)
                    var rng4 = cardColor.rememberedValue()
                    if (zoomHandler4 || rng4 === menu) {
                        rng4 = TemplateClick(setter, select, 1)
                        cardColor.updateRememberedValue(rng4)
                    }
                    val function04 = rng4 as Function0<*>
                    cardColor.endGroup(false)
                    // The card content is a composable lambda of TemplateImage that captures the
                    // template and both state boxes. The card uses eight-unit rounded corners and
                    // the light colour.
                    ComposeFunctions.card(androidx.compose.foundation.a_2.i(m2, function04), Corners.rounded(8), CardStyle.colors(Colors.light, cardColor, 6), CardStyle.elevation(if (getter.getValue() as Boolean) 4f else 0f, cardColor, 62), null, ComposeFunctions.composableLambda(cardColor, 1797077899, TemplateImage(select, modifier2, getter, 0)), cardColor, 196608, 16)
                    cardColor.endGroup(false)
                }
                cardColor.startGroup(-550723120)
                // The ProgressRing is emitted only while modifier2 holds true. Its surrounding
                // group is opened and closed either way, so the slot layout around it stays fixed.
                if (modifier2.getValue() as Boolean) {
                    ProgressRing.render(androidx.compose.foundation.layout.d_2.g(box.a(modifier, center), 20f), Colors.highlight, 2f, 0L, 0, cardColor, 432, 24)
                }
                cardColor.endGroup(false)
                cardColor.startGroup(-550722778)
                val i2 = Alignments.topStart
                // flag, set from hasBadge, controls the round nationFlag marker at the top end. It
                // does not control the text badge below, which depends only on select.badge.
                if (flag) {
                    val modifier4 = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.g(modifier, 36f), 8f)
                    val t = Colors.dark
                    val borderShape = Corners.circle
                    // The border is one unit wide in the dark colour at 0.04 alpha, and it shares
                    // the circle shape with the light background.
                    val gradient = Colors.withAlpha(t, 0.04f)
                    val border = SolidPaint(gradient)
                    val m3 = box.a(androidx.compose.foundation.a_2.e(modifier4, Colors.light, borderShape).then(BorderModifierNodeElement(androidx.compose.ui.unit.Dp(1f), border, borderShape)), Alignments.topEnd)
                    cardColor.startGroup(733328855)
                    val h = BoxPolicies.measurePolicy(i2, false, cardColor)
                    cardColor.startGroup(-1323940314)
                    val currentCompositeKeyHash3 = cardColor.compoundKeyHash
                    val compositionLocalMap3 = cardColor.currentLocals()
                    val composableLambda = androidx.compose.ui.layout.a_2.i(m3)
                    if (!isAndroid) {
                        ComposeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    cardColor.startNode()
                    if (cardColor.inserting) {
                        cardColor.createNode(e)
                    } else {
                        cardColor.useNode()
                    }
                    UiFunctions.updateNode(cardColor, h, NodeOps.setPolicy)
                    UiFunctions.updateNode(cardColor, compositionLocalMap3, NodeOps.setLocals)
                    if (cardColor.inserting || cardColor.rememberedValue() != currentCompositeKeyHash3) {
                        GroupSteps.updateKeyHash(currentCompositeKeyHash3, cardColor, currentCompositeKeyHash3, i)
                    }
                    GroupSteps.startContent(cardColor, composableLambda, cardColor, 0, 2058660585)
                    val imageModel = select.nationFlag
                    // The nationFlag text is drawn with the small type style read from TypeLocals.
                    val color = (cardColor.consume(TypeLocals.typeScale) as TypeScale).small
                    TextLabel.render(imageModel, androidx.compose.foundation.layout.a_2.u(box.a(modifier, center), 0.0f, 0.0f, 0.0f, 2f, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, cardColor, 0, 0, 65532)
                    // Closes the groups and node opened for the flag box.
                    GroupSteps.endContent(cardColor, false, true, false, false)
                }
                cardColor.endGroup(false)
                val card = select.badge
                cardColor.startGroup(-1620406607)
                // A null badge emits nothing. Otherwise its text is upper-cased with Locale.ROOT,
                // so new becomes NEW on any device locale. The text is drawn in the light colour
                // on the badge colour, with rounded corners of 6.
                if (card != null) {
                    val m4 = box.a(androidx.compose.foundation.layout.a_2.u(modifier, 8f, 0.0f, 0.0f, 0.0f, 14), Alignments.bottomStart)
                    val badgeShape = AppColors.badge
                    val badgeBorder = 6f
                    val composableLambda2 = androidx.compose.foundation.a_2.e(m4, badgeShape, Corners.roundedCorners(badgeBorder, badgeBorder))
                    cardColor.startGroup(733328855)
                    val h2 = BoxPolicies.measurePolicy(i2, false, cardColor)
                    cardColor.startGroup(-1323940314)
                    val currentCompositeKeyHash4 = cardColor.compoundKeyHash
                    val compositionLocalMap4 = cardColor.currentLocals()
                    val composableLambda3 = androidx.compose.ui.layout.a_2.i(composableLambda2)
                    if (!isAndroid) {
                        ComposeFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    cardColor.startNode()
                    if (cardColor.inserting) {
                        cardColor.createNode(e)
                    } else {
                        cardColor.useNode()
                    }
                    UiFunctions.updateNode(cardColor, h2, NodeOps.setPolicy)
                    UiFunctions.updateNode(cardColor, compositionLocalMap4, NodeOps.setLocals)
                    if (cardColor.inserting || cardColor.rememberedValue() != currentCompositeKeyHash4) {
                        GroupSteps.updateKeyHash(currentCompositeKeyHash4, cardColor, currentCompositeKeyHash4, i)
                    }
                    GroupSteps.startContent(cardColor, composableLambda3, cardColor, 0, 2058660585)
                    val upperCase = card.uppercase(Locale.ROOT)
                    val color2 = (cardColor.consume(TypeLocals.typeScale) as TypeScale).small
                    val white = Colors.light
                    TextLabel.render(upperCase, androidx.compose.foundation.layout.a_2.s(modifier, 4f, 0.0f, 2), white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color2, cardColor, 432, 0, 65528)
                    GroupSteps.endContent(cardColor, false, true, false, false)
                }
                // Closes the centred box, so the spacing and labels that follow are added to the
                // column.
                GroupSteps.endContent(cardColor, false, false, true, false)
                cardColor.endGroup(false)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 12f), cardColor)
                val m5 = androidx.compose.foundation.layout.a_2.s(modifier, 8f, 0.0f, 2)
                val documentType2 = select.documentType
                val onBackground = TypeLocals.typeScale
                val onSurface = (cardColor.consume(onBackground) as TypeScale).title
                // Both labels pass 2 and 1 in the same argument slots. documentType uses the title
                // style in the dark colour, and sizeText uses the caption style in the dark colour
                // at 0.4 alpha.
                TextLabel.render(documentType2, m5, Colors.dark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, onSurface, cardColor, 432, 3120, 55288)
                TextLabel.render(select.sizeText, androidx.compose.foundation.layout.a_2.s(modifier, 8f, 0.0f, 2), Colors.withAlpha(Colors.dark, 0.4f), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, (cardColor.consume(onBackground) as TypeScale).caption, cardColor, 432, 3120, 55288)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 16f), cardColor)
                // The remaining endGroup calls close the groups the column opened. Any group added
                // above needs its own close to keep the opens and closes balanced.
                cardColor.endGroup(false)
                cardColor.endGroup(true)
                cardColor.endGroup(false)
                cardColor.endGroup(false)
                return unit2
            }
            else -> {
                // Composes a list item. p1 is the item scope, and its a() result becomes the
                // column's modifier.
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composing
                val changedFlags = (p3 as Number).toInt()
                // Merge in whether the item scope changed before testing the skip mask
                val flags = if ((changedFlags and 0xe) == 0) changedFlags or (if ((composer as ComposingImpl).changed(itemScope)) 4 else 2) else changedFlags
                // If no scope bits were passed, 16 with an unchanged scope becomes 18, which masks
                // to 18 and may skip. A changed scope gives 20, which masks to 16, so the item
                // recomposes.
                if ((flags and 0x5b) == 18) {
                    val skipping = composer as ComposingImpl
                    if (skipping.skipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val itemModifier = itemScope.a()
                // These casts follow the second constructor: template data is the MakerUiState,
                // the select callback is the template click handler, lang is the action, hasBadge
                // is enabled and context is the ListState.
                val uiState = first as MakerUiState
                val onTemplateClick = second as Function1<*, *>
                val onAction = third as Function0<*>
                val enabled = flag
                val listState = fourth as ListState
                val impl = composer as ComposingImpl
                impl.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val create = NodeOps.create
                val materialized = androidx.compose.ui.layout.a_2.i(itemModifier)
                if (impl.applier !is NodeApplier<*>) {
                    ComposeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(create)
                } else {
                    impl.useNode()
                }
                UiFunctions.updateNode(impl, columnPolicy, NodeOps.setPolicy)
                UiFunctions.updateNode(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupSteps.startContent(impl, materialized, impl, 0, 2058660585)
                // The template section, the 16f spacing and the action buttons stack in the
                // column. onTemplateClick goes to the section and onAction to the buttons.
                MakerViews.templateSection(uiState, onTemplateClick, ColumnArea.applyTo(ModifierRoot.empty), impl, 0, 0)
                val spacing = 16f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(ModifierRoot.empty, spacing), impl)
                ActionButtons.render(48, 0, impl, androidx.compose.foundation.layout.a_2.s(ModifierRoot.empty, spacing, 0.0f, 2), onAction)
                // While uiState reports busy, an extra call runs and 8f is used after it.
                // Otherwise only the 16f spacing value is used. Each case has its own keyed group,
                // so toggling busy swaps the content.
                if (uiState.isBusy()) {
                    impl.startGroup(1627125536)
                    com.bumptech.glide.c_2.c(null, impl, 0, 1)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(ModifierRoot.empty, 8f), impl)
                    impl.endGroup(false)
                } else {
                    impl.startGroup(1627125662)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(ModifierRoot.empty, spacing), impl)
                    impl.endGroup(false)
                }
                // The scope holder is created only when the remembered slot is still EMPTY. After
                // that the same holder, and therefore the same scope, is reused on every
                // recomposition.
                var holder = GroupSteps.startRememberGroup(impl, 773894976, -492369756)
                if (holder === ComposingDefaults.EMPTY) {
                    val context = ScopeFactory.contextFor(impl)
                    holder = ScopeHolder(context)
                    impl.updateRememberedValue(holder)
                }
                impl.endGroup(false)
                val scope = (holder as ScopeHolder).scope
                impl.endGroup(false)
                // The tracker is whatever MakerLocals.tracker provides at this point in the
                // composition.
                val tracker = impl.consume(MakerLocals.tracker) as MakerTracker
                // enabled is both the effect's first argument and an input to MakerScrollAction,
                // together with the remembered scope, the list state and the tracker. uiState is
                // passed as a further argument.
                Effects.onChange(enabled, MakerScrollAction(scope, enabled, listState, tracker), uiState, null, impl, 0, 8)
                GroupSteps.endContent(impl, false, true, false, false)
                return Unit
            }
        }
    }
}
