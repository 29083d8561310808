/*
 * Packs many unrelated single-argument callbacks into one class. invoke switches on kind, casts
 * its argument and the captured first and second to the types that branch expects, and either does
 * the work inline or forwards to runEffect, draw, onCompletion, place or onKey, which switch on
 * kind again. A kind must therefore mean the same thing in both switches, and a value of the wrong
 * type fails at the first cast. The largest branch resolves a font request: it picks fonts from a
 * list family by style and weight, reads cached or loads typefaces, and either returns a finished
 * result or starts an asynchronous load. Other branches install inset listeners, finish jobs and
 * awaiters, forward touch, key and scroll input, place layers, describe edit commands, set
 * navigation options and queue paging loads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dispatch4

import android.graphics.Typeface
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.core.view.ViewCompat

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import collections.ListCollector
import common.Ints
import coroutines.CoroutineSupport
import disposal.ObserverDisposeResult
import drawing.DrawScope
import drawing.PainterHelpers
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingTextCommand
import editing.DeleteSurroundingTextInCodePointsCommand
import editing.EditBuffer
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import effect.ModifierResultTag
import focus.FocusController
import font.AsyncFontLoad
import font.AsyncLoadTask
import font.CacheEntry
import font.CacheKey
import font.DefaultFontFamily
import font.Font
import font.FontCache
import font.FontKey
import font.FontListFamily
import font.FontLoadState
import font.FontResolver
import font.FontStyle
import font.FontWeight
import font.GenericFontFamily
import font.LoadableFont
import font.PendingResult
import font.ResolvedResult
import font.TypefaceCache
import geometry.CornerSizeUnits
import gesture.FloatHolder
import gesture.ListenerHolder
import gesture.ListenerKey
import gesture.ScrollContext
import gesture.ScrollerState
import graphics.LayerHost
import graphics.LayerSource
import graphics.PainterColor
import graphics.PainterStyle
import grid.Measurer
import grid.PageTable
import grid.SizeItem
import input.KeyHolder
import insets.InsetsState
import interaction.InteractionTracker
import layout.LayoutScope
import layout.LayoutTag
import modifier.ComposeState
import navigation.AnimBuilder
import navigation.LifecycleHolder
import navigation.NavBuilderLambdas
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import navigation.PopUpToBuilder
import node.NodeDrawScope
import paging.LoadType
import paging.PagingEvent
import paging.PagingState
import paging.PendingLoad
import platform.TypefaceFactory
import pointer.DispatchItem
import pointer.TouchHolder
import pointer.TouchState
import androidx.compose.ui.window.PopupLayout as PopupController
import popup.PopupResult
import popup.PositionProvider
import runtime.AwaiterHolder
import runtime.CallbackHolder
import runtime.DisposeResult
import runtime.FrameAwaiter
import runtime.JobHolder
import runtime.ListenerSet
import runtime.ModifierScope
import runtime.ShutdownState
import runtime.Sink
import runtime.StateMapBinding
import selection.Selector
import selection.Target
import selection.ToolbarHolder
import support.SyncSupport
import textfield.EditState
import textfield.TextFieldState
import typeface.StyleMapping
import unit.PixelValue
import util.Failures
import waiting.Key

import androidx.compose.ui.text.font.synthesizeTypeface

import androidx.compose.ui.node.Y
import androidx.compose.ui.platform.a
import editing.annotatedText
import focus.moveFocus
import font.adapter
import font.cache
import font.fallback
import font.family
import font.isCacheable
import font.isSame
import font.loader
import font.lock
import font.lowerReference
import font.permanentCache
import font.platformResolver
import font.resultCache
import font.results
import font.scope
import font.style
import font.synthesis
import font.typeface
import font.upperReference
import font.value
import font.weight
import gesture.dispatch
import gesture.reverseDirection
import graphics.layerBlock
import grid.firstIndex
import grid.lineAt
import grid.measure
import grid.spans
import insets.attachCount
import insets.listener
import modifier.combine
import navigation.currentBackStackEntry
import navigation.enterAnim
import navigation.exitAnim
import navigation.flag
import navigation.graph
import navigation.options
import navigation.popEnterAnim
import navigation.popExitAnim
import navigation.popUpToFlag
import node.destruct
import paging.errors
import paging.pendingLoads
import paging.statuses
import platform.typefaceFactory
import platform.variant
import pointer.dispatchState
import popup.setPositionProvider
import runtime.awaiters
import runtime.closeCause
import runtime.listeners
import runtime.lock
import runtime.publish
import runtime.record
import selection.handle
import selection.select
import textfield.handleState

/**
 * A single-argument function whose behaviour is chosen by [kind];
 * [first] and [second] carry the values it works with.
 */
class TaggedLambda(val kind: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Serves the effect kinds 6, 8, 11, 24, 26 and 27, with 27 reaching the else branch. Each one
     * returns a result object, built from the captured values in most branches, after doing any
     * setup it needs.
     */
    fun runEffect(scope: ModifierScope): DisposeResult = when (kind) {

        6 -> {
            val managedState  = first as InsetsState
            val target          = second as View
            // Listeners are installed only while attachCount is zero, so repeated effects on the
            // same state share one installation instead of registering the same listener again.
            if (managedState.attachCount == 0) {
                val updateCh = managedState.listener
                ViewCompat.setOnApplyWindowInsetsListener(target, updateCh)
                // Only a view already in a window is asked to reapply insets here; the same
                // listener object is then registered for attach-state changes and inset
                // animations.
                if (target.isAttachedToWindow) {
                    target.requestApplyInsets()
                }
                target.addOnAttachStateChangeListener(updateCh)
                ViewCompat.setWindowInsetsAnimationCallback(target, updateCh)
            }
            // Raised on every call, the first included, so after n effects the count is n.
            managedState.attachCount++
            ModifierResultTag(
                4,
                managedState,
                target
            )
        }

        8 -> {
            val changeTracker  = first as androidx.compose.foundation.lazy.layout.u0_2
            val item     = second
            changeTracker.c.remove(item)
            ModifierResultTag(
                5,
                changeTracker,
                item
            )
        }

        // Builds its result from the two captured values with no side effect of its own.
        11 -> {
            val effType = first as CallbackHolder
            val tracker = second as InteractionTracker
            ModifierResultTag(
                6,
                effType,
                tracker
            )
        }

        24 -> {
            val one = first as PopupController
            val ctx = second as PositionProvider
            // The provider is set first and the position is updated afterwards, so the update runs
            // with the new provider already in place.
            one.setPositionProvider(ctx)
            one.updatePosition()
            PopupResult()
        }

        // Hands second to setLifecycleOwner and returns a fresh ObserverDisposeResult that carries
        // none of these values.
        26 -> {
            val master = first as LifecycleHolder
            val disposer     = second as androidx.lifecycle.a0_2
            master.setLifecycleOwner(disposer)
            ObserverDisposeResult()
        }

        else -> {
            // Reached by kind 27; it only wraps the two captured values in a result tag.
            val visible     = first as StateMapBinding
            val finish             = second as androidx.navigation.compose.i_2
            ModifierResultTag(9, visible, finish)
        }
    }

    /**
     * Reached from invoke only with kinds 0 and 1. Kind 0 calls destruct on the scope and then
     * passes first to Failures.fail; kind 1 calls destruct and then paints with first as the style
     * and second as the color.
     */
    fun draw(scope: DrawScope) {
        when (kind) {
            0 -> {
                (scope as NodeDrawScope).destruct()
                Failures.fail(first)
            }
            else -> {
                val e = scope as NodeDrawScope
                e.destruct()
                PainterHelpers.paint(
                    e, first as PainterStyle, second as PainterColor, 0f, null, 60
                )
            }
        }
    }

    /**
     * Completion handler for kinds 3, 13, 14 and 15, with 15 in the else branch; throwable is read
     * only by kind 15.
     */
    fun onCompletion(throwable: Throwable?) {
        when (kind) {
            // A null key is passed to unregister as it is.
            3 -> (first as ListenerHolder).registry.unregister(second as ListenerKey?)

            13 -> {
                val holder        = first as AwaiterHolder
                val awaiterRef = second as Ref.ObjectRef<*>
                // The awaiter is removed while holding holder.lock.
                synchronized(holder.lock) {
                    val awaiters = holder.awaiters
                    // An unset reference element throws UninitializedPropertyAccessException
                    // inside the lock, with a message worded as for a lateinit property.
                    val awaiter = awaiterRef.element
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property awaiter has not been initialized"
                        )
                    awaiters.remove(awaiter as FrameAwaiter)
                }
            }

            14 -> {
                val holder    = first as ListenerSet
                val key = second as Key?
                synchronized(holder.lock) { holder.listeners.remove(key) }
            }

            else -> {
                val one    = first as JobHolder
                val captured = second as Throwable?
                synchronized(one.lock) {
                    // The close cause is set only when captured is present, with the completion
                    // throwable added as suppressed unless it is null or a CancellationException;
                    // when captured is null the cause is null whatever throwable is. Example:
                    // captured E with throwable IOException gives closeCause E carrying the
                    // IOException as suppressed; with a CancellationException instead, E is stored
                    // alone.
                    var m: Throwable? = null
                    if (captured != null) {
                        var cause = throwable
                        if (cause != null) {
                            if (cause is CancellationException) cause = null
                            if (cause != null) captured.addSuppressed(cause)
                        }
                        m = captured
                    }
                    one.closeCause = m
                    // closeCause is assigned before ShutDown is published, both under one.lock, so
                    // the cause is already stored when the new state is published.
                    one.state.publish(ShutdownState.ShutDown)
                }
            }
        }
    }

    /**
     * Kinds 17 and 18 both place the tagged content at offset (0, 0) with the layer block of
     * second; they differ only in whether second is a LayerSource or a LayerHost.
     */
    fun place(scope: LayoutScope) {
        when (kind) {
            17 -> {
                val a0   = first as LayoutTag
                val one = second as LayerSource
                with(scope) { a0.placeWithLayer(0, 0, layerBlock = one.layerBlock) }
            }
            else -> {
                val held           = first as LayoutTag
                val clip   = second as LayerHost
                with(scope) { held.placeWithLayer(0, 0, layerBlock = clip.layerBlock) }
            }
        }
    }

    /**
     * Returns true when the key event is consumed and false otherwise.
     */
    fun onKey(event: KeyEvent): Boolean = when (kind) {

        9 -> {
            val inputMode       = first as TextFieldState
            // Consumed only when the field's handle state is Selection, the key is BACK and the
            // k_2.n check with 1 passes; second then gets select(null).
            when {
                inputMode.handleState() == EditState.Selection
                    && event.keyCode == KeyEvent.KEYCODE_BACK
                    && com.facebook.appevents.k_2.n(androidx.compose.ui.input.key.a_2.b(event), 1)
                -> { (second as ToolbarHolder).select(null); true }
                else -> false
            }
        }

        else -> {
            // Only non-virtual devices that report source 513 and pass the k_2.n check with 2 are
            // handled; every other event returns false.
            val device = event.device
            // 513 is the d-pad input source.
            if (device != null && device.supportsSource(513) && !device.isVirtual
                && com.facebook.appevents.k_2.n(androidx.compose.ui.input.key.a_2.b(event), 2)
            ) {
                // Each f_2.i check leads to moveFocus with its own argument, and the result of
                // moveFocus is returned. The check with 23 instead calls a() on the keyboard
                // controller when there is one, and returns true even when it is null.
                if (com.bumptech.glide.f_2.i(19, event)) {
                    (first as FocusController).moveFocus(5)
                } else if (com.bumptech.glide.f_2.i(20, event)) {
                    (first as FocusController).moveFocus(6)
                } else if (com.bumptech.glide.f_2.i(21, event)) {
                    (first as FocusController).moveFocus(3)
                } else if (com.bumptech.glide.f_2.i(22, event)) {
                    (first as FocusController).moveFocus(4)
                } else if (com.bumptech.glide.f_2.i(23, event)) {
                    val c1 = (second as TextFieldState).keyboardController
                    if (c1 != null) {
                        (c1 as androidx.compose.ui.platform.r1_2).a()
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * kinds 0 and 1 draw, 3 and 13 to 15 complete, 6, 8, 11, 24, 26 and 27 run effects, 9 and 10
     * handle keys, 17 and 18 place; any value without its own branch falls into the paging branch
     * at the end.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {

        0 -> draw(p0 as DrawScope)

        1 -> draw(p0 as DrawScope)

        3 -> onCompletion(p0 as Throwable?)

        // When reverseDirection is set the delta is scaled by -1 before dispatch and the
        // dispatched result is scaled back, so the caller keeps its own sign. Example: 10 in with
        // reverse set dispatches -10, and a returned -4 comes back as 4.
        4 -> {
            val r4 = p0 as CornerSizeUnits
            val raw           = r4.packedValue
            val state     = first as ScrollerState
            val ctx    = second as ScrollContext
            val input         = if (state.reverseDirection) CornerSizeUnits.times(raw, -1f) else raw
            val calc          = state.dispatch(ctx, input, 2)
            CornerSizeUnits(if (state.reverseDirection) CornerSizeUnits.times(calc, -1f) else calc)
        }

        5 -> {
            (p0 as Number).toLong()
            val holder  = first as FloatHolder
            val value   = holder.pendingDelta
            // pendingDelta is cleared before the callback runs, so the callback gets the whole
            // accumulated amount once and anything added during the call starts a new total from
            // 0. Example: 3.5 pending passes 3.5 and leaves 0.
            holder.pendingDelta = 0f
            (second as (Any?) -> Any?).invoke(value)
            Unit
        }

        6 -> runEffect(p0 as ModifierScope)

        // Builds one pair per span of the line at index: the slot number counting up from
        // firstIndex, and the measured pixel value for the span's running offset and size.
        // Example: spans of sizes 2 and 1 with firstIndex 4 give (4, measure(0, 2)) and (5,
        // measure(2, 1)).
        7 -> {
            val index   = (p0 as Number).toInt()
            val record  = first as PageTable
            val cont      = record.lineAt(index)
            // Capacity equals the span count, which is exactly the number of pairs added.
            ArrayList<Pair<Any, Any>>(cont.spans.size).apply {
                val step   = second as Measurer
                var offset = 0
                var slot   = cont.firstIndex
                for (i in cont.spans.indices) {
                    val sizeItem = cont.spans[i] as SizeItem
                    val sz    = sizeItem.packedValue.toInt()
                    val fl        = slot
                    val pv = PixelValue(
                        step.measure(offset, sz)
                    )
                    add(Pair(fl, pv))
                    slot++
                    offset += sz
                }
            }
        }

        8 -> runEffect(p0 as ModifierScope)

        9 -> onKey((p0 as KeyHolder).nativeKeyEvent)

        10 -> onKey((p0 as KeyHolder).nativeKeyEvent)

        11 -> runEffect(p0 as ModifierScope)

        // The pointer item is consumed only when the selector reports that it handled the item's
        // position against the target.
        12 -> {
            val item       = p0 as DispatchItem
            val two          = first as Selector
            val ctx = second as Target
            if (two.handle(item.position, ctx)) { item.consume() }
            Unit
        }

        13 -> onCompletion(p0 as Throwable?)

        14 -> onCompletion(p0 as Throwable?)

        15 -> onCompletion(p0 as Throwable?)

        16 -> {
            // The value goes to the sink first and then to the collector when one is present; a
            // null collector is skipped.
            val least = p0
            val sink     = (first as Sink)
            sink.record(least)
            (second as ListCollector?)?.add(least)
            Unit
        }

        17 -> place(p0 as LayoutScope)

        18 -> place(p0 as LayoutScope)

        19 -> {
            val event        = p0 as MotionEvent
            // On ACTION_DOWN the handler's Boolean sets dispatchState, 2 for true and 3 for false;
            // other actions are forwarded and their result ignored, so dispatchState keeps the
            // value set at the down event.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val holder           = first as TouchState
                    val u = (second as TouchHolder).onTouchEvent
                    // The handler must return a Boolean here, or the cast fails.
                    val d = (u(event) as Boolean)
                    holder.dispatchState = if (d) 2 else 3
                }
                else -> {
                    val u = (second as TouchHolder).onTouchEvent
                    u(event)
                }
            }
            Unit
        }

        // Resolves the request in second with the resolver in first; p0 is the callback handed to
        // any asynchronous load. A FontListFamily always leaves this block with a result, so the
        // platform path below runs only for a null family or other family types.
        20 -> {
            val onAsyncCompletion = p0 as (Any?) -> Any?
            val resolver = first as FontResolver
            val adapter = resolver.adapter
            val request = second as FontKey
            val loader = resolver.loader
            val fallback = resolver.fallback
            val family = request.family
            var result: Any? = null
            if (family is FontListFamily) {
                var fonts: List<Any?> = family.fonts
                val weight = request.weight
                val style = request.style
                // The first pass keeps only fonts whose weight equals the request and whose style
                // matches.
                var matched = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    val loadable = font as LoadableFont
                    if (loadable.weight == weight && FontStyle.isSame(loadable.style, style)) {
                        matched.add(font)
                    }
                }
                // With no exact match, the list is narrowed to fonts with the requested style when
                // there are any, otherwise the whole list is kept, and then a single weight is
                // chosen by distance from the request.
                if (matched.isEmpty()) {
                    val styleMatched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if (FontStyle.isSame((font as LoadableFont).style, style)) {
                            styleMatched.add(font)
                        }
                    }
                    if (!styleMatched.isEmpty()) {
                        fonts = styleMatched
                    }
                    val target = weight.value
                    // Each search stops early on an exact weight match.
                    if (weight.compareTo(FontWeight.lowerReference) < 0) {
                        var below: FontWeight? = null
                        var above: FontWeight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as LoadableFont).weight
                            val value = candidate.value
                            if (value.compareTo(target) < 0) {
                                if (below == null || value.compareTo(below.value) > 0) {
                                    below = candidate
                                }
                            } else {
                                // Here value is at least target, so less-or-equal means equal:
                                // both sides take the candidate and the search ends.
                                if (value.compareTo(target) <= 0) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || value.compareTo(above.value) < 0) {
                                    above = candidate
                                }
                            }
                        }
                        // below now names the chosen weight, and every font with exactly that
                        // weight is kept.
                        if (below == null) {
                            below = above
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as LoadableFont).weight == below) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val upper = FontWeight.upperReference
                        // Requests heavier than upperReference prefer the nearest heavier weight
                        // and fall back to the nearest lighter one. Example: request T with fonts
                        // at T-200 and T+100 picks T+100; with only T-200 and T-300 it picks
                        // T-200.
                        if (weight.compareTo(upper) > 0) {
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as LoadableFont).weight
                                val value = candidate.value
                                if (value.compareTo(target) < 0) {
                                    if (below == null || value.compareTo(below.value) > 0) {
                                        below = candidate
                                    }
                                } else {
                                    if (value.compareTo(target) <= 0) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value.compareTo(above.value) < 0) {
                                        above = candidate
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as LoadableFont).weight == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Requests between the two references first look only at weights up to
                            // upperReference, preferring the nearest one at or above the request
                            // and then the nearest one below it. Example: request T with fonts at
                            // T-100 and T+100, both within upperReference, picks T+100.
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as LoadableFont).weight
                                if (candidate.value.compareTo(upper.value) <= 0) {
                                    val value = candidate.value
                                    if (value.compareTo(target) < 0) {
                                        if (below == null || value.compareTo(below.value) > 0) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value.compareTo(target) <= 0) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value.compareTo(above.value) < 0) {
                                            above = candidate
                                        }
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as LoadableFont).weight == below) {
                                    matched.add(font)
                                }
                            }
                            // matched is empty here only when no font weighs at most
                            // upperReference; this pass then looks at weights at or above
                            // FontWeight.upperReference and again prefers the nearest heavier one.
                            if (matched.isEmpty()) {
                                val lower = FontWeight.upperReference
                                var heavierBelow: FontWeight? = null
                                var heavierAbove: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as LoadableFont).weight
                                    if (lower == null || candidate.value.compareTo(lower.value) >= 0) {
                                        val value = candidate.value
                                        if (value.compareTo(target) < 0) {
                                            if (heavierBelow == null || value.compareTo(heavierBelow.value) > 0) {
                                                heavierBelow = candidate
                                            }
                                        } else {
                                            if (value.compareTo(target) <= 0) {
                                                heavierBelow = candidate
                                                heavierAbove = heavierBelow
                                                break
                                            }
                                            if (heavierAbove == null || value.compareTo(heavierAbove.value) < 0) {
                                                heavierAbove = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavierAbove != null) {
                                    heavierBelow = heavierAbove
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as LoadableFont).weight == heavierBelow) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                // Walks matched in order. The first font that yields a typeface decides the
                // outcome, paired with any async fonts queued before it; running past the end uses
                // fallback(request) instead.
                val cache = adapter.cache
                val size = matched.size
                var pending: MutableList<Font>? = null
                var i = 0
                while (true) {
                    val outcome: Pair<Any?, Any?>
                    if (i < size) {
                        val font = matched[i] as Font
                        val strategy = (font as LoadableFont).loadingStrategy
                        // Strategy 0 loads now and throws on failure, 1 loads now and skips the
                        // font on failure or null, and 2 is only read from the cache, with
                        // uncached fonts queued for the async load.
                        if (!Ints.same(strategy, 0)) {
                            if (Ints.same(strategy, 1)) {
                                // Looks in resultCache and then permanentCache under cache.lock;
                                // the blocking load below runs outside the lock.
                                val entry = synchronized(cache.lock) {
                                    val key = CacheKey(font)
                                    var cached = cache.resultCache.get(key) as CacheEntry?
                                    if (cached == null) {
                                        cached = cache.permanentCache.get(key) as CacheEntry?
                                    }
                                    cached
                                }
                                val typeface: Any?
                                if (entry != null) {
                                    typeface = entry.typeface
                                } else {
                                    // A failed load counts as no typeface.
                                    typeface = runCatching { loader.loadBlocking(font) }.getOrNull()
                                    // Whatever the load returned, null included, is passed to
                                    // TypefaceCache.store.
                                    TypefaceCache.store(cache, font, loader, typeface)
                                }
                                if (typeface == null) {
                                    i++
                                    continue
                                }
                                // The typeface is adapted to the requested weight and style
                                // through the request's synthesis setting before it is used.
                                val synthesized = request.synthesis.synthesizeTypeface(
                                    typeface, font, request.weight, request.style
                                )
                                outcome = Pair(pending, synthesized)
                            } else {
                                // Any strategy other than 0, 1 or 2 throws, with the font in the
                                // message.
                                if (!Ints.same(strategy, 2)) {
                                    throw IllegalStateException("Unknown font type $font")
                                }
                                val key = CacheKey(font)
                                val entry = synchronized(cache.lock) {
                                    var cached = cache.resultCache.get(key) as CacheEntry?
                                    if (cached == null) {
                                        cached = cache.permanentCache.get(key) as CacheEntry?
                                    }
                                    cached
                                }
                                if (entry == null) {
                                    // Not loaded yet: left to the asynchronous load.
                                    if (pending == null) {
                                        pending = mutableListOf(font)
                                    } else {
                                        pending.add(font)
                                    }
                                    i++
                                    continue
                                }
                                val typeface = entry.typeface
                                // A cached null typeface is skipped without being queued, unlike a
                                // font with no cache entry.
                                if (typeface == null) {
                                    i++
                                    continue
                                }
                                val synthesized = request.synthesis.synthesizeTypeface(
                                    typeface, font, request.weight, request.style
                                )
                                outcome = Pair(pending, synthesized)
                            }
                        } else {
                            val entry = synchronized(cache.lock) {
                                val key = CacheKey(font)
                                var cached = cache.resultCache.get(key) as CacheEntry?
                                if (cached == null) {
                                    cached = cache.permanentCache.get(key) as CacheEntry?
                                }
                                cached
                            }
                            val typeface: Any?
                            if (entry != null) {
                                typeface = entry.typeface
                            } else {
                                // A failed blocking load is rethrown with the font in the message,
                                // and a null typeface, whether loaded or cached, also throws.
                                typeface = try {
                                    loader.loadBlocking(font)
                                } catch (e: Exception) {
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                TypefaceCache.store(cache, font, loader, typeface)
                            }
                            if (typeface == null) {
                                throw IllegalStateException("Unable to load font $font")
                            }
                            val synthesized = request.synthesis.synthesizeTypeface(
                                typeface, font, request.weight, request.style
                            )
                            outcome = Pair(pending, synthesized)
                        }
                    } else {
                        // With no usable font, the fallback result is used, still paired with any
                        // fonts queued for async loading.
                        outcome = Pair(pending, fallback.invoke(request))
                    }
                    val pendingFonts = outcome.first as List<*>?
                    val typeface = outcome.second
                    // No queued fonts means the typeface is final. Otherwise an AsyncFontLoad
                    // starts with the found typeface as its current value. Example: matched [A
                    // async and uncached, B blocking and cached] queues A, uses B's typeface and
                    // returns PendingResult.
                    if (pendingFonts == null) {
                        result = ResolvedResult(typeface, true)
                        break
                    }
                    val asyncLoad = AsyncFontLoad(
                        pendingFonts, typeface, request, adapter.cache, onAsyncCompletion, loader
                    )
                    // The load runs in adapter.scope and holds onAsyncCompletion together with the
                    // cache and the loader.
                    CoroutineSupport.launch(adapter.scope, null, 4, AsyncLoadTask(asyncLoad, null), 1)
                    result = PendingResult(asyncLoad)
                    break
                }
            }
            // Platform path: a null or default family and generic families get a typeface, and any
            // other family type ends in the Could not load font exception.
            if (result == null) {
                val factory = resolver.platformResolver.typefaceFactory
                val weight = request.weight
                val style = request.style
                val resolved: ResolvedResult?
                if (family == null || family is DefaultFontFamily) {
                    // factory.variant 0 uses TypefaceFactory.create and any other value uses
                    // createForWeight, both with a null family name.
                    val typeface = when (factory.variant) {
                        0 -> TypefaceFactory.create(null, weight, style)
                        else -> TypefaceFactory.createForWeight(null, weight, style)
                    }
                    resolved = ResolvedResult(typeface, true)
                } else if (family !is GenericFontFamily) {
                    resolved = null
                } else {
                    val typeface = when (factory.variant) {
                        0 -> TypefaceFactory.create("sans-serif", weight, style)
                        else -> {
                            // Maps the weight by hundreds to a family name: buckets 0 to 1 thin, 2
                            // to 3 light, 5 medium, 8 to 10 black, and 4, 6, 7, below 0 or 11 and
                            // up plain sans-serif. Example: 150 gives bucket 1, thin; 700 gives 7,
                            // sans-serif; 900 gives 9, black.
                            val bucket = weight.value / 100
                            val familyName = if (bucket >= 0 && bucket < 2) {
                                "sans-serif-thin"
                            } else if (2 <= bucket && bucket < 4) {
                                "sans-serif-light"
                            } else if (bucket != 4) {
                                if (bucket == 5) {
                                    "sans-serif-medium"
                                } else if ((6 > bucket || bucket >= 8) && (8 <= bucket && bucket < 11)) {
                                    "sans-serif-black"
                                } else {
                                    "sans-serif"
                                }
                            } else {
                                "sans-serif"
                            }
                            var candidate: Typeface?
                            if (familyName.length == 0) {
                                candidate = null
                            } else {
                                candidate = TypefaceFactory.createForWeight(familyName, weight, style)
                                // A result equal to a default typeface means the named family is missing.
                                if (candidate == Typeface.create(
                                        Typeface.DEFAULT, StyleMapping.typefaceStyle(weight, style)
                                    )
                                    || candidate == TypefaceFactory.createForWeight(null, weight, style)
                                ) {
                                    candidate = null
                                }
                            }
                            // Falls back to plain sans-serif when the named family was rejected.
                            candidate ?: TypefaceFactory.createForWeight("sans-serif", weight, style)
                        }
                    }
                    resolved = ResolvedResult(typeface, true)
                }
                if (resolved == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = resolved
            }
            result
        }

        21 -> {
            val loadState = p0 as FontLoadState
            val cache = first as FontCache
            val key = second as FontKey
            // Under cache.lock, a cacheable state replaces the entry for the key and any other
            // state removes it, so a non-cacheable state is never left stored.
            synchronized(cache.lock) {
                if (loadState.isCacheable()) {
                    cache.results.put(key, loadState)
                } else {
                    cache.results.remove(key)
                }
            }
            Unit
        }

        22 -> {
            val cmd = p0 as EditCommand
            val sb = StringBuilder()
            // The marker " > " is used only when cmd is the very same object as first; otherwise
            // three spaces keep lines aligned.
            sb.append(if (first === cmd) " > " else "   ")
            second as EditBuffer
            // Commands that carry text show only its length and the cursor position, not the text
            // itself; unknown subclasses show their simple class name, or a placeholder when
            // anonymous.
            val desc = when (cmd) {
                is CommitTextCommand ->
                    "CommitTextCommand(text.length=${cmd.annotatedText.text.length}, " +
                    "newCursorPosition=${cmd.newCursorPosition})"
                is SetComposingTextCommand ->
                    "SetComposingTextCommand(text.length=${cmd.annotatedText.text.length}, " +
                    "newCursorPosition=${cmd.newCursorPosition})"
                is SetComposingRegionCommand -> cmd.toString()
                is DeleteSurroundingTextCommand -> cmd.toString()
                is DeleteSurroundingTextInCodePointsCommand -> cmd.toString()
                is SetSelectionCommand -> cmd.toString()
                is FinishComposingTextCommand -> cmd.toString()
                is DeleteAllCommand -> cmd.toString()
                else -> "Unknown EditCommand: ${cmd::class.simpleName ?: "{anonymous EditCommand}"}"
            }
            sb.append(desc)
            sb.toString()
        }

        23 -> {
            val state     = p0 as ComposeState
            val customListState = first as androidx.compose.ui.node.a_2
            val two     = second as ComposeState
            // p0's state is combined with second, in that order, and the combined state is passed
            // to Y on first.
            customListState.Y(state.combine(two))
            Unit
        }

        24 -> runEffect(p0 as ModifierScope)

        25 -> {
            val l                 = p0 as NavOptionsBuilder
            val anim = AnimBuilder()
            // Enter and exit start at -1 and keep that value unless applyAnimations changes them;
            // pop animations are always -1.
            anim.enter = -1
            anim.exit = -1
            NavBuilderLambdas.applyAnimations.invoke(anim)
            val enter = anim.enter
            val options = l.options
            options.enterAnim = enter
            options.exitAnim = anim.exit
            options.popEnterAnim = -1
            options.popExitAnim = -1
            val k      = first as NavDestination
            // Only a NavGraph destination has its hierarchy walked; any other destination leaves
            // the pop-up settings as they are.
            if (k is NavGraph) {
                val hierarchy = SyncSupport.hierarchyOf(k)
                val controller = second as NavController
                val iterator = hierarchy.iterator()
                while (true) {
                    // Nothing in the hierarchy is the current destination: pop up to the start.
                    if (!iterator.hasNext()) {
                        val startId = SyncSupport.findStartDestination(controller.graph()).id
                        val popUpDefaults = NavBuilderLambdas.applyPopUpTo
                        l.popUpToId = startId
                        val popUpTo = PopUpToBuilder()
                        // The flag is taken from a fresh builder after the applyPopUpTo defaults
                        // have run on it.
                        popUpDefaults.invoke(popUpTo)
                        l.popUpToFlag = popUpTo.flag
                        break
                    }
                    val node = iterator.next() as NavDestination
                    // The current entry is read again for each node; a null entry matches no node,
                    // so the walk then runs to the end and sets popUpTo.
                    val current = controller.currentBackStackEntry()
                    if (node == current?.destination) {
                        break
                    }
                }
            }
            Unit
        }

        26 -> runEffect(p0 as ModifierScope)

        27 -> runEffect(p0 as ModifierScope)

        else -> {
            // Decides whether a load of loadType is queued, and returns true only when a new
            // PendingLoad is appended because the status is 1 or the type is REFRESH and no error
            // is recorded for it.
            val event = p0 as PagingEvent
            val loadType = first as LoadType
            val pagingState = second as PagingState
            // An existing pending load of the same type only receives the newer pagingState, so
            // this branch never queues a second load of that type.
            val pendingLoad = event.pendingLoads.find { it.loadType == loadType }
            if (pendingLoad != null) {
                pendingLoad.pagingState = pagingState
                false
            } else {
                val status = event.statuses[loadType.ordinal]
                val refresh = LoadType.REFRESH
                // With status 3, types other than REFRESH are queued while false is returned.
                if (status == 3 && loadType != refresh) {
                    event.pendingLoads.addLast(PendingLoad(loadType, pagingState))
                    false
                } else if (status == 1 || loadType == refresh) {
                    // For REFRESH, slot 0 of errors is cleared before the slot for the type's
                    // ordinal is checked, and a recorded error there prevents queuing.
                    if (loadType == refresh) event.errors[0] = null
                    val index = event.errors[loadType.ordinal]
                    if (index == null) {
                        event.pendingLoads.addLast(PendingLoad(loadType, pagingState))
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
    }
}
