/*
 * Renders one page or list item of onboarding in Compose, with the branch picked by mode. In mode
 * 0 the page index selects a title from a list of strings, which is drawn as a clickable,
 * checkable row inside a column. The row's click lambda is remembered and rebuilt only when its
 * inputs change. In any other mode the page index picks a walkthrough slide or the final start
 * page. The type of each constructor field differs between the two modes, so the caller must match
 * the fields to the mode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.onboarding2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bundle.UiHelpers
import kotlinx.coroutines.CoroutineScope
import p0.h1_2
import p0.k2_2
import walkthrough.NavItem
import walkthrough.NextAction
import walkthrough.WalkthroughData

class PagerItemContent(
    val items: Any?,
    val state: Any?,
    val onClick: Function<*>,
    val selectedTitle: Any?,
    val mode: Int,
) : (Any, Int, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: Any,
        page: Int,
        composer: Composer,
        flags: Int,
    ) {
        // In mode 0, items must be a List of Strings, state an h1_2 and onClick a Function1;
        // otherwise items is WalkthroughData, state a b0.i0_2, selectedTitle a CoroutineScope and
        // onClick a () -> Unit. A mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                var dirty = flags
                // When the caller gave no change bits for itemScope, composer.changed decides: 4
                // marks it changed and 2 unchanged. page uses the next bits the same way with 32
                // and 16.
                if ((flags and 0xe) == 0) {
                    dirty = flags or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(page)) 32 else 16)
                }
                // The group is skipped only when the masked bits equal 146 and the composer allows
                // skipping. For example, flags 128 with both inputs unchanged gives 128|2|16 =
                // 146, so it skips.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // page indexes items directly, so it must be below the list size or this throws.
                val title = (items as List<*>)[page] as String
                // Column layout node holding the row and its divider
                composer.startReplaceableGroup(-483455358)
                val columnModifier = Modifier
                val measurePolicy = y.u_2.a(y.i_2.c, b1.a_2.m, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = w1.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(columnModifier)
                if (composer.applier !is Applier<*>) {
                    t2.m_2.Y()
                }
                composer.startReusableNode()
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and the measure policy and locals below are written into it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                xl.g0_2.j0(composer, measurePolicy, w1.k_2.f)
                xl.g0_2.j0(composer, localMap, w1.k_2.e)
                val setCompositeKeyHash = w1.k_2.i
                // The key hash is written only on insert or when the remembered value differs from
                // it.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    p1.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                p1.a_2.u(0, content, k2_2(composer), composer, 2058660585)
                val itemModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.a,
                    0f,
                    4f,
                    1,
                )
                composer.startReplaceableGroup(638732841)
                val pager = state as h1_2
                val itemClick = onClick as Function1<*, *>
                // The click lambda is rebuilt when the title, the pager or the callback instance
                // changes, or when nothing is remembered yet. Otherwise the same instance is
                // reused.
                val invalid = composer.changed(title) or composer.changed(pager) or composer.changedInstance(itemClick)
                var onItemClick = composer.rememberedValue()
                if (invalid || onItemClick === Composer.Empty) {
                    onItemClick = z.q_2(title, itemClick, pager, 14)
                    composer.updateRememberedValue(onItemClick)
                }
                composer.endReplaceableGroup()
                // The row shows as checked when its title equals selectedTitle, so duplicate
                // titles in items would all show checked.
                UiHelpers.CheckableRow(
                    androidx.compose.foundation.a_2.i(itemModifier, onItemClick as () -> Unit),
                    title,
                    selectedTitle == title,
                    composer,
                    0,
                    0,
                )
                ho.f0_2.d(
                    null,
                    0f,
                    h1.t_2.b(h1.t_2.b, 0.08f),
                    composer,
                    384,
                    3,
                )
                p1.a_2.y(composer, false, true, false, false)
            }
            else -> {
                val actualPage = page
                val slides = items as WalkthroughData
                // Pages 0 and 1 show the matching slide from slides.pages, and any other page
                // shows the start page wired to onClick. Each branch has its own group key, so the
                // slots of different branches are kept apart.
                when (actualPage) {
                    0 -> {
                        composer.startReplaceableGroup(1184768591)
                        val slide = slides.pages[0] as NavItem
                        val pager = state as b0.i0_2
                        // The second argument is true when pager.o() returns this slide's index.
                        // NextAction gets the scope, the pager and the slide's index.
                        UiHelpers.WalkthroughContent(
                            slide,
                            pager.o() == 0,
                            "Next",
                            true,
                            NextAction(selectedTitle as CoroutineScope, pager, 0),
                            null,
                            composer,
                            3456,
                            32,
                        )
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(1184769062)
                        val slide = slides.pages[1] as NavItem
                        val pager = state as b0.i0_2
                        UiHelpers.WalkthroughContent(
                            slide,
                            pager.o() == 1,
                            "Next",
                            false,
                            NextAction(selectedTitle as CoroutineScope, pager, 1),
                            null,
                            composer,
                            3456,
                            32,
                        )
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(1184769537)
                        UiHelpers.OnboardingStartPage(
                            0,
                            2,
                            composer,
                            null,
                            onClick as () -> Unit,
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
