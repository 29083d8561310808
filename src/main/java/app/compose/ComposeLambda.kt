/*
 * Packs many unrelated callbacks into one function object: the five constructor slots are untyped,
 * and each branch casts them to what it needs based on the integer type fixed at construction.
 * invoke dispatches on type. Cases 0 and 2 go to onAnimationFrame, 4 and 8 go to disposableEffect,
 * and the other cases run inline: a per-frame transition update, child placement, a navigation
 * call, a search list, editor touch setup and a thumbnail image request. The slots are read-only,
 * so any state that changes lives in the Ref holders and state objects passed in. A slot filled
 * with the wrong kind of object fails with a ClassCastException at its cast.
 */
package app.compose

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.w2_2
import androidx.lifecycle.LifecycleOwner
import editing.EditorTouchAction
import f0.*
import i2.*
import k6.*
import v.*
import z.*
import videohome.VideoTaskViewModel as EnhanceVideoViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import search.SearchItemContent
import search.SearchItemContentType
import search.SearchListComposables
import search.SearchListLambdas
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.remove.melvovan.screen.home.view.HomeViewLambdas
import ixvelio.app.remove.melvovan.screen.home.view.ImageLoadCallback
import ixvelio.app.remove.melvovan.screen.home.view.ProjectCardView as ThumbnailCardView
import ixvelio.app.remove.melvovan.screen.home.view.ThumbnailRequestListener

/**
 * The secondary constructors fix type to 5 and 10 and put their arguments into the slots in the
 * order those branches read them.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    private val Class: Any?,
    private val payload: Any?,
    private val setting: Any?,
    private val logoGenModifiedInputs: Any?,
    private val type: Int,
) : (Any?) -> Any? {

    /**
     * Builds the type-5 callback: the BooleanRef goes into the last slot, and navController,
     * destination and bundle fill the first three.
     */
    constructor(
        flag: Ref.BooleanRef,
        navController: k6.s_2,
        destination: k6.b0_2,
        bundle: Bundle?
    ) : this(navController, destination, bundle, flag, 5)

    /**
     * Builds the thumbnail loader: HomeViewLambdas.START_CALLBACK lands in setting, which the else
     * branch of invoke reads as the start callback, while loadCallback becomes payload and
     * resultCallback the last slot.
     */
    constructor(
        view: ThumbnailCardView,
        loadCallback: ImageLoadCallback,
        resultCallback: ImageLoadCallback
    ) : this(view, loadCallback, HomeViewLambdas.START_CALLBACK, resultCallback, 10)

    /**
     * Each branch casts p1 to what it expects and returns Unit, except case 6, which returns null,
     * and cases 4 and 8, which return disposableEffect's result.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                onAnimationFrame(p1 as m_2)
                return Unit
            }
            1 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                // When Class holds a non-null inner state, its number replaces frameTimeNanos as
                // the play time, while transition.c below is still set from the frame time itself.
                val playTimeState = (Class as p0.h1_2).value as p0.m3_2?
                val playTimeNanos =
                    if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTimeNanos
                val transition = payload as o0_2
                val animations = transition.a
                val durationScaleRef = setting as Ref.FloatRef
                val coroutineScope = logoGenModifiedInputs as CoroutineScope
                // Long.MIN_VALUE in transition.c marks that no start time is stored yet; the
                // second test compares the remembered scale with the one read now from the
                // coroutine context.
                if (transition.c == Long.MIN_VALUE ||
                    durationScaleRef.element != e_2.p(coroutineScope.coroutineContext)
                ) {
                    // Restart all animations when starting or when the duration scale changed
                    transition.c = frameTimeNanos
                    // Setting g on every entry makes the running branch below restart that entry's
                    // clock at the next play time.
                    val count = animations.c
                    if (count > 0) {
                        val content = animations.a
                        var index = 0
                        do {
                            (content[index] as j0).g = true
                        } while (++index < count)
                    }
                    // Storing the scale read now keeps this restart from repeating on later frames
                    // unless the scale changes again.
                    durationScaleRef.element = e_2.p(coroutineScope.coroutineContext)
                }
                val durationScale = durationScaleRef.element
                if (durationScale == 0f) {
                    // Animations are disabled: jump straight to the target values
                    val count = animations.c
                    if (count > 0) {
                        val content = animations.a
                        var index = 0
                        do {
                            val animation = content[index] as j0
                            animation.d.value = animation.e.d
                            animation.g = true
                        } while (++index < count)
                    }
                } else {
                    // Elapsed nanoseconds are divided by the scale, e.g. 2,000,000 ns since
                    // transition.c with scale 2.0 gives a playTime of 1,000,000.
                    val playTime = ((playTimeNanos - transition.c) / durationScale).toLong()
                    val count = animations.c
                    var allFinished: Boolean
                    if (count > 0) {
                        val content = animations.a
                        var index = 0
                        allFinished = true
                        do {
                            val animation = content[index] as j0
                            // Entries with f set are skipped and keep their last value; f is
                            // recomputed from e.c after each update, so an entry stops updating
                            // once it reports finished.
                            if (!animation.f) {
                                animation.i.b.value = false
                                // h records the play time at which the entry restarted, so elapsed
                                // is counted from that point rather than from transition.c.
                                if (animation.g) {
                                    animation.g = false
                                    animation.h = playTime
                                }
                                val elapsed = playTime - animation.h
                                animation.d.value = animation.e.f(elapsed)
                                animation.f = animation.e.c(elapsed)
                            }
                            if (!animation.f) {
                                allFinished = false
                            }
                        } while (++index < count)
                    } else {
                        allFinished = true
                    }
                    // transition.d is true while any entry is still running, and false when all
                    // are finished or the list is empty.
                    transition.d.value = !allFinished
                }
                return Unit
            }
            2 -> {
                onAnimationFrame(p1 as m_2)
                return Unit
            }
            3 -> {
                val placementScope = p1 as u1.x0_2
                // Each placeable at index i is placed through measurePolicy.c with
                // mainAxisPositions[i] and the layout direction, so the array must be at least as
                // long as placeables.c.
                val placeables = (Class as y.k0).c
                val measurePolicy = payload as y.c1_2
                val mainAxisPositions = setting as IntArray
                val measureScope = logoGenModifiedInputs as u1.m0_2
                val count = placeables.c
                if (count > 0) {
                    val content = placeables.a
                    var index = 0
                    do {
                        measurePolicy.c(
                            placementScope,
                            content[index] as y.a1_2,
                            mainAxisPositions[index],
                            measureScope.layoutDirection
                        )
                    } while (++index < count)
                }
                return Unit
            }
            4 -> return disposableEffect(p1 as p0.o0_2)
            5 -> {
                // The flag is set before navController.a runs, so it already reads true even if
                // that call throws.
                val entry = p1 as k6.p_2
                (logoGenModifiedInputs as Ref.BooleanRef).element = true
                (Class as k6.s_2).a(payload as k6.b0_2, setting as Bundle?, entry, emptyList<Any?>())
                return Unit
            }
            6 -> {
                // A null Class skips the call; the branch returns null either way.
                val descriptor = Class as gm.f_2?
                if (descriptor is gm.f_2) {
                    ln.e_2.f(descriptor)
                }
                return null
            }
            7 -> {
                val listScope = p1 as z.z_2
                val items = Class as List<*>
                val query = payload as p0.h1_2
                // Matching is a case-insensitive substring test against the current query, rebuilt
                // on each call, e.g. query "ap" keeps "Apple" and "grape"; every item must be a
                // String.
                val filtered = ArrayList<Any?>()
                for (item in items) {
                    if ((item as String).contains(query.value as String, true)) {
                        filtered.add(item)
                    }
                }
                val onItemClick = setting as (Any?) -> Any?
                val selectedValue = logoGenModifiedInputs as String
                (listScope as z.h_2).p(
                    filtered.size,
                    null,
                    SearchItemContentType(SearchListLambdas.ITEM_CONTENT_TYPE, filtered, 0),
                    x0.b_2(-632812321, SearchItemContent(filtered, query, onItemClick, selectedValue, 0), true)
                )
                // The trailing item is added after the filtered items on every call, even when
                // nothing matches.
                z.z_2.a(listScope, SearchListComposables.TRAILING_ITEM)
                return Unit
            }
            8 -> return disposableEffect(p1 as p0.o0_2)
            9 -> {
                val view = p1 as View
                (Class as Ref.ObjectRef<Any?>).element = view
                // layerRef receives whatever the preview finds for the touched view's id, which
                // may be nothing.
                val layerRef = payload as Ref.ObjectRef<Any?>
                val previewView = setting as EditorPreviewView
                layerRef.element = previewView.findLayer(view.id)
                // Both visibilities are read before clearSelection runs, so the touch action gets
                // the state from before clearing.
                val selectionVisible = previewView.selectionView.visibility == View.VISIBLE
                val controlsVisible = previewView.controlsView.visibility == View.VISIBLE
                previewView.clearSelection()
                val actionRef = logoGenModifiedInputs as Ref.ObjectRef<Any?>
                // The action is built with actionRef itself, the same holder it is then stored in.
                actionRef.element = EditorTouchAction(selectionVisible, previewView, view, controlsVisible, actionRef)
                return Unit
            }
            else -> {
                // uri may be null and is set on the request as it is.
                val uri = p1 as Uri?
                val thumbnail = (Class as ThumbnailCardView).binding.viewThumbnail
                val startCallback = setting as (Any?) -> Any?
                val loadCallback = payload as (Any?, Any?) -> Any?
                val resultCallback = logoGenModifiedInputs as (Any?, Any?) -> Any?
                val imageLoader = y7.a_2.a(thumbnail.context)
                // Data, target view and listener are set on the builder before request.a() builds
                // it, and the built request goes to the loader obtained for the thumbnail's
                // context.
                val request = j8.g_2(thumbnail.context)
                request.c = uri
                request.g(thumbnail)
                request.e = ThumbnailRequestListener(startCallback, loadCallback, resultCallback, 0)
                imageLoader.b(request.a())
                return Unit
            }
        }
    }

    /**
     * Setup for types 4 and 8 that returns an object for the caller to dispose later; type 4
     * returns a new f0.y_2 and any other type returns a q0_2 built with the owner and observer.
     */
    fun disposableEffect(scope: p0.o0_2): p0.n0_2 {
        when (type) {
            4 -> {
                val inputService = Class as i2.a0_2?
                if (inputService != null) {
                    val state = payload as f0.l2_2
                    if (state.b()) {
                        val fieldValue = setting as i2.z_2
                        val options = logoGenModifiedInputs as i2.o_2
                        val sessionRef = Ref.ObjectRef<Any?>()
                        // sessionRef is empty here and only filled once the session exists below,
                        // so onEditCommand gets a holder whose element is set later.
                        val onEditCommand = d.d_2(state.d, state.t, sessionRef, 12)
                        val platformService = inputService.a
                        val platformInput = platformService as i2.d0_2
                        // All fields of the platform input are assigned before it receives
                        // StartInput, so that call sees the field value, options and both
                        // callbacks.
                        platformInput.d = true
                        platformInput.g = fieldValue
                        platformInput.h = options
                        platformInput.e = onEditCommand
                        platformInput.f = state.u
                        platformInput.a(i2.b0_2.StartInput)
                        // The same session is stored in three places: inputService.b, sessionRef
                        // and state.e.
                        val session = i2.f0_2(inputService, platformService)
                        inputService.b.set(session)
                        sessionRef.element = session
                        state.e = session
                    }
                }
                return f0.y_2()
            }
            else -> {
                val viewModel = Class as EnhanceVideoViewModel
                val task = payload as EnhanceVideoTask
                // The task is pushed into currentTask before the lifecycle observer is registered.
                viewModel.currentTask.update { task }
                val observer = w2_2(logoGenModifiedInputs as p0.h1_2, 4)
                val owner = setting as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return q0_2(11, owner, observer)
            }
        }
    }

    /**
     * Type 0 keeps an animated value within bounds; any other type passes each frame's change to
     * payload.a and stops the run when it is not fully taken.
     */
    fun onAnimationFrame(scope: m_2) {
        when (type) {
            0 -> {
                val animatable = Class as d_2
                e_2.u(scope, animatable.c)
                val state = scope.e
                val clampedValue = animatable.c(state.value)
                if (clampedValue != state.value) {
                    // The value left its bounds: store the clamped value and stop the animation
                    animatable.c.b.value = clampedValue
                    (payload as o_2).b.value = clampedValue
                    val block = setting as ((Any?) -> Any?)?
                    block?.invoke(animatable)
                    // The flag in the last slot is set right after scope.a(), marking that this
                    // frame ended the run.
                    scope.a()
                    (logoGenModifiedInputs as Ref.BooleanRef).element = true
                } else {
                    // When the value is in bounds only the block runs; it may be null in either
                    // branch.
                    val block = setting as ((Any?) -> Any?)?
                    block?.invoke(animatable)
                }
            }
            else -> {
                val value = (scope.e.value as Number).toFloat()
                val previousValue = Class as Ref.FloatRef
                // delta is the change since the last frame, e.g. value 30 after a previous 20
                // gives 10 for payload.a.
                val delta = value - previousValue.element
                val consumed = (payload as v.u1_2).a(delta)
                // previousValue advances each frame however much was consumed, so an unconsumed
                // part is not retried.
                previousValue.element = (scope.e.value as Number).toFloat()
                (setting as Ref.FloatRef).element = (scope.a.b.invoke(scope.f) as Number).toFloat()
                // Stop when the scroll could not consume the requested distance
                if (abs(delta - consumed) > 0.5f) {
                    // More than half a unit left over counts as not consumed: delta 10 with 9.4
                    // consumed stops, 9.6 does not.
                    scope.a()
                }
            }
        }
    }
}
