/*
 * Serves as one reusable two-argument function object whose behaviour is picked by `kind`, with
 * `first` and `second` holding the values each behaviour works on. `invoke` either handles a case
 * itself or forwards to `composeContent` (kinds 1, 3, 5–13, 17, 20, 21), `measure` (kinds 2 and 4)
 * or `queryMediaPage` (kinds 18 and 19). The largest case, the default branch, reacts to a layer
 * drag in the editor preview: it shows or hides alignment guides, then snaps and applies
 * translation, rotation and scale, or resizes a text layer when a boundary handle is held. Kind 2
 * of `measure` builds a kind 1 instance of this class, so those two kinds work as a pair. No state
 * is shared between instances beyond the captured values and the `Ref` holders that some kinds
 * write into for their caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.editor.render

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewParent
import android.webkit.MimeTypeMap
import app.bitmap.ImageMediaSource as ImageGallerySource
import app.bitmap.VideoMediaSource as VideoGallerySource
import app.editor.layermenu.LayerDragDelta as TransformDelta
import guide.SnapHelper
import b1.k
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import transform.ViewWrapper as MainViewHolder
import layer.TransformableLayer
import media.MediaItem
import app.collect.o4_2
import p0.*
import g1.*
import r1.*
import u1.*
import p2.*
import k6.*
import androidx.compose.foundation.lazy.layout.*
import androidx.navigation.compose.*
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.remove.melvovan.screen.editor.main.preview.BounderView as LayerBoundaryView
import layerview.TextItemHost as TextLayerView
import textlayer.TextRenderer

/**
 * Extends `Lambda` with arity 2, so instances can be passed wherever a two-argument function is
 * expected. The types of `first` and `second` depend entirely on `kind`. A value of the wrong type
 * fails at the cast with a ClassCastException on the first call, not at construction.
 */
class MultiPurposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Each branch returns as soon as its work is done, so control never falls through between
     * kinds. The default `else` branch catches every `kind` not listed, which includes the editor
     * drag handler.
     */
    override operator fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        val unit = Unit
        // Stays 0 unless the text-resize path sets it to -1 for the start handle or 1 for the end
        // handle.
        var direction = 0
        when (kind) {
            0 -> {
                // Runs `s1.e_2.a` with `first` and the scope, then calls `scope.a()`. The value
                // read from the second argument is then stored in the LongRef held in `second`, so
                // the caller can read it back after each call.
                val scope = firstArg as r1.u_2
                val position = (secondArg as g1.c_2).a
                s1.e_2.a(first as s1.d_2, scope)
                scope.a()
                (second as Ref.LongRef).element = position
                return unit
            }
            1 -> {
                composeContent(firstArg as p0.n_2, (secondArg as Number).toInt())
                return unit
            }
            2 -> return measure(firstArg as u1.j1_2, (secondArg as p2.a_2).a)
            3 -> {
                composeContent(firstArg as p0.n_2, (secondArg as Number).toInt())
                return unit
            }
            4 -> return measure(firstArg as u1.j1_2, (secondArg as p2.a_2).a)
            5, 6, 7, 8, 9, 10, 11, 12, 13 -> {
                composeContent(firstArg as p0.n_2, (secondArg as Number).toInt())
                return unit
            }
            14 -> {
                // Only one of the two hint holders is updated per call. `first` decides which one:
                // PREPEND writes the first argument, and any other value writes the second.
                val prependHint = firstArg as n6.r0_2
                val appendHint = secondArg as n6.r0_2
                if (first as n6.z0_2 == n6.z0_2.PREPEND) {
                    // A null hint still overwrites the holder's field, which clears it, but it
                    // skips the follow-up `b.a` call. Only non-null hints are passed on.
                    val hint = second as o4_2?
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.a(hint)
                    }
                } else {
                    val hint = second as o4_2?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.a(hint)
                    }
                }
                return unit
            }
            15 -> {
                // Writes the element at the current IntRef index and then increments it, so
                // repeated calls fill consecutive slots. For example, starting at 0, three calls
                // fill slots 0, 1 and 2 and leave the counter at 3. Calling more times than the
                // array has slots throws ArrayIndexOutOfBoundsException.
                val element = secondArg as kotlin.coroutines.CoroutineContext.Element
                (first as Array<kotlin.coroutines.CoroutineContext>)[(second as Ref.IntRef).element++] = element
                return unit
            }
            16 -> {
                // Returns true when the two descriptors equal the captured pair, matched in order:
                // the first argument against `first` and the second against `second`.
                val key = firstArg as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
                val otherKey = secondArg as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
                return key == first as kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor && otherKey == second as kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor || direction != 0
            }
            17 -> {
                composeContent(firstArg as p0.n_2, (secondArg as Number).toInt())
                return unit
            }
            // Kinds 18 and 19 share one entry point. `queryMediaPage` uses `kind` to choose images
            // (18) or videos (19), with the first argument as the page size and the second as the
            // offset.
            18 -> return queryMediaPage((firstArg as Number).toInt(), (secondArg as Number).toInt())
            19 -> return queryMediaPage((firstArg as Number).toInt(), (secondArg as Number).toInt())
            20 -> {
                composeContent(firstArg as p0.n_2, (secondArg as Number).toInt())
                return unit
            }
            21 -> {
                composeContent(firstArg as p0.n_2, (secondArg as Number).toInt())
                return unit
            }
            else -> {
                // Drag handler: the first argument is the dragged view and the second is the drag
                // delta. Nothing changes when the view is disabled. Guides are hidden and then
                // re-shown from the view's position before this delta is applied, so they reflect
                // where the view was when the step began.
                val view = firstArg as View
                val delta = secondArg as TransformDelta
                if (view.isEnabled) {
                    val previewView = first as EditorPreviewView
                    previewView.hideGuides()
                    val enabled = view.isEnabled
                    val binding = previewView.binding
                    if (enabled) {
                        // For a wrapper view, geometry is taken from its inner `mainView`, not the
                        // wrapper. Every snap check below repeats this choice so that all checks
                        // measure the same view.
                        val mainView: View = if (view is MainViewHolder) view.mainView else view
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The centre guide and
                        // the edge guides never show together on one axis: when the view is
                        // centred, both edge guides are hidden. Otherwise the start and end guides
                        // are shown separately, so both can be visible when the view touches both
                        // edges.
                        if (SnapHelper.isCenteredHorizontally(mainView, previewView)) {
                            val horizontalGuide = binding.horizontalGuide
                            horizontalGuide.visibility = 0
                            val horizontalStartGuide = binding.horizontalStartGuide
                            horizontalStartGuide.visibility = 8
                            val horizontalEndGuide = binding.horizontalEndGuide
                            horizontalEndGuide.visibility = 8
                        } else {
                            val horizontalGuide = binding.horizontalGuide
                            horizontalGuide.visibility = 8
                            val horizontalStartGuide = binding.horizontalStartGuide
                            horizontalStartGuide.visibility = if (SnapHelper.isAtLeft(mainView)) 0 else 8
                            val horizontalEndGuide = binding.horizontalEndGuide
                            horizontalEndGuide.visibility = if (SnapHelper.isAtRight(mainView, previewView)) 0 else 8
                        }
                        // Same rule as the horizontal axis, using the top and bottom checks. The
                        // vertical guides are updated even when the view was not centred
                        // horizontally, so both axes are judged independently.
                        val centeredVertically = SnapHelper.isCenteredVertically(mainView, previewView)
                        if (centeredVertically) {
                            val verticalGuide = binding.verticalGuide
                            verticalGuide.visibility = 0
                            val verticalTopGuide = binding.verticalTopGuide
                            verticalTopGuide.visibility = 8
                            val verticalEndGuide = binding.verticalBottomGuide
                            verticalEndGuide.visibility = 8
                        } else {
                            val verticalGuide = binding.verticalGuide
                            verticalGuide.visibility = 8
                            val verticalTopGuide = binding.verticalTopGuide
                            verticalTopGuide.visibility = if (SnapHelper.isAtTop(mainView)) 0 else 8
                            val verticalEndGuide = binding.verticalBottomGuide
                            verticalEndGuide.visibility = if (SnapHelper.isAtBottom(mainView, previewView)) 0 else 8
                        }
                    }
                    val scale = delta.deltaScale
                    var newRotation = 0.0f
                    // The rotation guide is only reconsidered when this step scales or rotates; a
                    // pure move leaves it as it was. It is shown only when the rotation is snapped
                    // and the horizontal centre guide is not visible, and it is placed at the x
                    // that `t7.f_2.G` returns for the main view.
                    if ((scale != 1.0f || delta.deltaAngle != 0.0f) && view.isEnabled) {
                        val mainView: View = if (view is MainViewHolder) view.mainView else view
                        val hiddenGuide: View
                        if (SnapHelper.isRotationSnapped(mainView)) {
                            val horizontalGuide = binding.horizontalGuide
                            if (horizontalGuide.visibility != 0) {
                                val rotationGuide = binding.rotationGuide
                                rotationGuide.visibility = 0
                                rotationGuide.x = t7.f_2.G(mainView).x
                            } else {
                                hiddenGuide = binding.rotationGuide
                                hiddenGuide.visibility = 8
                            }
                        } else {
                            hiddenGuide = binding.rotationGuide
                            hiddenGuide.visibility = 8
                        }
                    }
                    // While either boundary handle is being dragged, the delta resizes a text
                    // layer instead of moving the view. The two paths never run in the same call.
                    val boundaryView = binding.bounder as LayerBoundaryView
                    val resizingStart = boundaryView.isResizingStart
                    var textLayer: TextLayerView? = null
                    var layer: TransformableLayer? = null
                    if (!resizingStart && !boundaryView.isResizingEnd) {
                        val deltaX = delta.deltaX
                        val hasMainView = view is MainViewHolder
                        val mainView: View = if (hasMainView) (view as MainViewHolder).mainView else view
                        val parent: ViewParent? = mainView.parent
                        val parentView: View? = if (parent is View) parent else null
                        if (parentView != null) {
                            // Horizontal snapping is checked against the direct parent here, not
                            // the preview view used for the guides. A view with no View parent is
                            // not moved on this axis.
                            val atLeft = SnapHelper.isAtLeft(mainView)
                            val centered = SnapHelper.isCenteredHorizontally(mainView, parentView)
                            val atRight = SnapHelper.isAtRight(mainView, parentView)
                            val newX: Float
                            // Away from every snap line the view follows the drag exactly. Near a
                            // line, a drag of 5 px or more moves at half speed, so leaving a snap
                            // position takes more finger travel. A smaller drag pins the view onto
                            // the line instead.
                            if (!centered && !atLeft && !atRight) {
                                newX = mainView.x + deltaX
                            } else if (abs(deltaX) >= 5.0f) {
                                newX = mainView.x + deltaX / 2.0f
                            } else {
                                val targetCenter: Float
                                if (atLeft) {
                                    // Pins the left edge of the scaled view to 0, assuming the
                                    // view scales around its centre. Example: width 200 and scaleX
                                    // 0.5 give targetCenter 50 and newX -50. The unscaled box
                                    // starts at -50, so the half-size visible box spans 0 to 100.
                                    val halfWidth = mainView.width / 2.0f
                                    targetCenter = abs(mainView.scaleX) * halfWidth
                                } else if (atRight) {
                                    // Mirror of the left case. Example: parent width 1000, width
                                    // 200 and scaleX 0.5 give targetCenter 950 and newX 850, so
                                    // the visible box spans 900 to 1000. `abs` keeps a mirrored
                                    // view (negative scale) from flipping the result.
                                    val parentWidth = parentView.width.toFloat()
                                    val halfWidth = mainView.width / 2.0f
                                    targetCenter = parentWidth - abs(mainView.scaleX) * halfWidth
                                } else {
                                    // Centring uses the unscaled width: parent width 1000 and view
                                    // width 200 give newX 400, which puts the view's middle at 500
                                    // whatever its scale.
                                    targetCenter = parentView.width / 2.0f
                                }
                                newX = targetCenter - mainView.width / 2.0f
                            }
                            // The new x is only applied to a TransformableLayer. Any other view is
                            // measured here but never moved.
                            val transformable: TransformableLayer? = if (view is TransformableLayer) view else null
                            transformable?.updateX(newX)
                        }
                        val deltaY = delta.deltaY
                        val mainView1: View = if (hasMainView) (view as MainViewHolder).mainView else view
                        val parent1: ViewParent? = mainView1.parent
                        val parentView1: View? = if (parent1 is View) parent1 else null
                        if (parentView1 != null) {
                            // Vertical twin of the horizontal snap: the same 5 px threshold,
                            // half-speed zone and edge or centre pinning, using height, scaleY and
                            // y.
                            val atTop = SnapHelper.isAtTop(mainView1)
                            val centered = SnapHelper.isCenteredVertically(mainView1, parentView1)
                            val atBottom = SnapHelper.isAtBottom(mainView1, parentView1)
                            val newY: Float
                            if (!centered && !atTop && !atBottom) {
                                newY = mainView1.y + deltaY
                            } else if (abs(deltaY) >= 5.0f) {
                                newY = mainView1.y + deltaY / 2.0f
                            } else {
                                val targetCenter: Float
                                if (atTop) {
                                    val halfHeight = mainView1.height / 2.0f
                                    targetCenter = abs(mainView1.scaleY) * halfHeight
                                } else if (atBottom) {
                                    val parentHeight = parentView1.height.toFloat()
                                    val halfHeight = mainView1.height / 2.0f
                                    targetCenter = parentHeight - abs(mainView1.scaleY) * halfHeight
                                } else {
                                    targetCenter = parentView1.height / 2.0f
                                }
                                newY = targetCenter - mainView1.height / 2.0f
                            }
                            val transformable: TransformableLayer? = if (view is TransformableLayer) view else null
                            transformable?.updateY(newY)
                        }
                        val deltaRotation = delta.deltaAngle
                        val mainView2: View = if (hasMainView) (view as MainViewHolder).mainView else view
                        // Free rotation adds the delta and wraps the result into [-180, 180].
                        // Example: 170 + 25 = 195 becomes -165, and -175 - 10 = -185 becomes 175.
                        // One correction of 360 is enough as long as a single delta stays within
                        // ±180.
                        if (!SnapHelper.isRotationSnapped(mainView2)) {
                            newRotation = mainView2.rotation + deltaRotation
                            if (!(newRotation > 180.0f)) {
                                if (newRotation < -180.0f) {
                                    newRotation += 360.0f
                                }
                            } else {
                                newRotation -= 360.0f
                            }
                        } else if (!(abs(deltaRotation) >= 0.5)) {
                            // Small rotations snap to 0, ±90 or 180 degrees
                            val rotation = mainView2.rotation
                            // When the rotation is already within ±0.5 of 0, this block is skipped
                            // and newRotation keeps its starting value of 0.0f. Example: 90.3
                            // gives offsetFrom90 0.3, so the result is 90; -89.8 gives -90; -179.6
                            // gives 180, which is always positive. Any other angle keeps its
                            // current rotation, so small deltas are dropped while the rotation is
                            // snapped.
                            if (!(-0.5f <= rotation) || !(rotation <= 0.5f)) {
                                val offsetFrom90 = abs(mainView2.rotation) - 90
                                if (-0.5f <= offsetFrom90 && offsetFrom90 <= 0.5f) {
                                    newRotation = Math.signum(mainView2.rotation) * 90.0f
                                } else {
                                    val offsetFrom180 = abs(mainView2.rotation) - 180
                                    newRotation = if (-0.5f <= offsetFrom180 && offsetFrom180 <= 0.5f) 180.0f else mainView2.rotation
                                }
                            }
                        } else {
                            // A delta of 0.5 degrees or more escapes the snapped state and rotates
                            // freely with the same wrap-around as the unsnapped case.
                            newRotation = mainView2.rotation + deltaRotation
                            if (!(newRotation > 180.0f)) {
                                if (newRotation < -180.0f) {
                                    newRotation += 360.0f
                                }
                            } else {
                                newRotation -= 360.0f
                            }
                        }
                        val isTransformable = view is TransformableLayer
                        val rotatable: TransformableLayer? = if (isTransformable) view as TransformableLayer else null
                        // The rotation is applied to TransformableLayer views only. Any other view
                        // ignores the computed angle.
                        rotatable?.updateRotation(newRotation)
                        val scaleFactor = delta.deltaScale
                        val mainView3: View = if (hasMainView) (view as MainViewHolder).mainView else view
                        // Scale multiplies the current value, so successive steps compound: 1.2
                        // followed by 1.5 gives 1.8 times the original. Both axes use the same
                        // factor, and a negative (mirrored) scale keeps its sign.
                        val newScaleX = mainView3.scaleX * scaleFactor
                        val newScaleY = mainView3.scaleY * scaleFactor
                        if (isTransformable) {
                            layer = view as TransformableLayer
                        }
                        if (layer != null) {
                            layer.updateScaleX(newScaleX)
                            layer.updateScaleY(newScaleY)
                        }
                    } else {
                        (second as Ref.BooleanRef).element = true
                        if (view is TextLayerView) {
                            textLayer = view
                            layer = textLayer
                        }
                        if (layer != null) {
                            // `toInt` truncates toward zero, so a deltaX of 3.7 resizes by 3 px
                            // and one of -0.9 does nothing. The BooleanRef in `second` is set to
                            // true before any check, so the caller learns a resize took place even
                            // for views that are not text layers.
                            val dragDistance = delta.deltaX.toInt()
                            if (resizingStart) {
                                direction = -1
                            } else if (boundaryView.isResizingEnd) {
                                direction = 1
                            }
                            // The direction flips the drag for the start handle, so moving either
                            // handle outward widens the box. Example: the start handle dragged by
                            // -10 gives widthChange 10. The end handle dragged by +10 gives
                            // widthChange 10 as well.
                            val widthChange = dragDistance * direction
                            val textItem = textLayer!!.textItem
                            if (textItem != null) {
                                val transformInfo = textLayer.getTransformInfo()!!
                                // The width grows by twice the drag and never drops below 40.
                                // Example: width 200 with widthChange 15 becomes 230, and width 50
                                // with widthChange -20 becomes max(40, 10) = 40.
                                val infoCopy = transformInfo.copy(
                                    imageWidth = Math.max(40, widthChange * 2 + transformInfo.imageWidth)
                                )
                                val imageWidth = infoCopy.imageWidth
                                val context = textLayer.context
                                // The bitmap is re-rendered at the new width before the transform
                                // is stored, so the layer's content and its recorded size change
                                // together. The bounder is then redrawn around the resized view.
                                textLayer.setWrapperBitmap(TextRenderer.render(textItem, context, imageWidth))
                                textLayer.setTransform(infoCopy)
                            }
                            previewView.showBounderAround(view)
                        }
                    }
                }
                return unit
            }
        }
    }

    /**
     * Composable bodies for most kinds, entered through `invoke` with the composer and the
     * changed-flags integer. `modifier` is read once from `b1.m_2.b` and used as the base by kinds
     * 11, 17, 20 and 21.
     */
    fun composeContent(composer: p0.n_2, changed: Int) {
        var flag = false
        val zero = 0
        val modifier = b1.m_2.b
        when (kind) {
            1 -> {
                // Guard shared by every branch: when the changed flags masked with 0xb equal 2 and
                // `composerImpl.B()` returns true, `P()` is called and nothing else is emitted. In
                // all other cases the body runs in full.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    second as androidx.compose.foundation.layout.c_2, composer, zero
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val state = first as androidx.compose.foundation.lazy.layout.v_2
                val itemProvider = state.b.invoke() as androidx.compose.foundation.lazy.layout.x_2
                val pinned = second as androidx.compose.foundation.lazy.layout.u_2
                var index = pinned.c
                val count = itemProvider.a()
                val key = pinned.a
                // The cached index in `pinned.c` is trusted only when it is in range and still
                // holds the same key; otherwise the key is looked up again. Example: a cached
                // index of 5 with 4 items forces a lookup. If the key is now at 2, the cache
                // becomes 2; if it returns -1, the cache keeps 5 and no item is composed.
                if (index >= count || itemProvider.c(index) != key) {
                    index = itemProvider.b(key)
                    if (index != -1) {
                        pinned.c = index
                    }
                }
                if (index != -1) {
                    flag = true
                }
                val found: Boolean = flag
                val composerImpl = composer as p0.r_2
                composerImpl.W(found)
                val inside = composerImpl.h(flag)
                // The item is composed only when its index was resolved; otherwise `q(inside)` is
                // called instead. Both paths then reach the same `w()` call, which keeps the calls
                // balanced.
                if (flag) {
                    androidx.compose.foundation.lazy.layout.s_2.f(itemProvider, state.a, index, pinned.a, composerImpl, 0)
                } else {
                    composerImpl.q(inside)
                }
                composerImpl.w()
                p0.t_2.a(key, q.x_2(pinned, 16), composerImpl)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val holder = first as androidx.compose.foundation.lazy.layout.u0_2
                // The value is stored in `holder.b.value` before `second` runs, so the content
                // invoked with `holder` reads the value from this composition and not one from a
                // previous pass.
                val stateRegistry = com.bumptech.glide.e_2.Y0(composer)
                holder.b.value = stateRegistry
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, 8)
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // A null `first` makes the branch fall back to `f0.e_2.b` with `second`; otherwise
                // it runs the captured content. Each path opens with its own numeric key through
                // `U` and closes with `t(false)`, which keeps the two alternatives apart.
                val content = first as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    val composerImpl = composer as p0.r_2
                    composerImpl.U(1275643845)
                    f0.e_2.b(second as b1.p_2, composerImpl, 0)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as p0.r_2
                    composerImpl.U(1275643915)
                    content.invoke(composerImpl, zero)
                    composerImpl.t(false)
                }
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                a2.t_2.w(first)
                throw NullPointerException()
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The Boolean read from the captured state decides whether `content` runs in this
                // pass. When it is false, `q(inside)` is called instead and the content is not
                // invoked.
                val enabled = (first as u1.y_2).f.value as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val composerImpl = composer as p0.r_2
                composerImpl.W(enabled)
                val inside = composerImpl.h(enabled)
                if (enabled) {
                    content.invoke(composerImpl, zero)
                } else {
                    composerImpl.q(inside)
                }
                composerImpl.w()
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Passes the two captured strings and the composer to `ya.f_2.t`.
                ya.f_2.t(first as String, second as String, composer)
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Wraps `first` and the captured array in `u.s0_2(15, …)` and passes that, with
                // fixed trailing arguments, to `i0.m1_2.a`.
                i0.m1_2.a(o2.b_2.a, u.s0_2(15, first as p0.f1_2, second as Array<Any?>), null, null, null, null, 0L, 0L, null,
                    composer, 6, 508)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The value 1.0f is passed only once `popup.canCalculatePosition` is true, and
                // 0.0f before that. The popup's modifier also chains a `u1.u0_2` built from
                // `s2.i_2(popup, 1)`.
                val popupModifier = a2.l_2.a(modifier, false, s2.b_2.h)
                val popup = first as s2.s_2
                val onPositioned = s2.i_2(popup, 1)
                val alphaModifier = androidx.compose.ui.draw.a_2.a(
                    popupModifier.k(u1.u0_2(onPositioned)),
                    if (popup.canCalculatePosition) 1.0f else 0.0f
                )
                val content = t2.m_2.A(composer, 606497925, s2.c_2(second as p0.m3_2, 2))
                val composerImpl = composer as p0.r_2
                composerImpl.U(1406149896)
                val measurePolicy = s2.e_2.c
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = w1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(alphaModifier)
                // Emits a layout node by hand: after the check on `composerImpl.a`, a new node
                // comes from `nodeFactory` when `composerImpl.O` is true, and `j0()` is called
                // otherwise. The measure policy and local map are set, the key hash is written
                // only when new or changed, and the content is invoked before the closing `t`
                // calls.
                if (composerImpl.a !is p0.e_2) {
                    t2.m_2.Y()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                xl.g0_2.j0(composerImpl, measurePolicy, w1.k_2.f)
                xl.g0_2.j0(composerImpl, localMap, w1.k_2.e)
                val setCompositeKeyHash = w1.k_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    p1.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                p1.a_2.x(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                content.invoke(composerImpl, 6)
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (first as androidx.navigation.compose.l_2).l.invoke(second as k6.p_2, composer, 8)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The entry's destination must be an `androidx.navigation.compose.h_2`; any other
                // destination type throws at the cast. Its `k` function is called with the scope,
                // the entry and the constant 72.
                val entry = first as k6.p_2
                val destination = entry.b
                val composeDestination = destination as androidx.navigation.compose.h_2
                val scope = second as s.n_2
                val size = 72
                composeDestination.k.d(scope, entry, composer, size)
                return
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // An empty `first` string composes nothing at all. The icon is only drawn when
                // there is text.
                if ((first as String).length > 0) {
                    var icon = com.facebook.appevents.h_2.a
                    if (icon == null) {
                        // Builds and caches the "Filled.Clear" vector icon
                        val builder = l1.e_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = l1.h0_2.a
                        val brush = h1.s0_2(h1.t_2.b)
                        // Traces a closed cross on the 24 by 24 viewport: it starts at (19, 6.41)
                        // with `f`, adds eleven more points with `d`, and closes the path by
                        // adding `l1.j_2.c` to the node list.
                        val path = com.facebook.z_2(0)
                        path.f(19.0f, 6.41f)
                        path.d(17.59f, 5.0f)
                        path.d(12.0f, 10.59f)
                        path.d(6.41f, 5.0f)
                        path.d(5.0f, 6.41f)
                        path.d(10.59f, 12.0f)
                        path.d(5.0f, 17.59f)
                        path.d(6.41f, 19.0f)
                        path.d(12.0f, 13.41f)
                        path.d(17.59f, 19.0f)
                        path.d(19.0f, 17.59f)
                        path.d(13.41f, 12.0f)
                        val nodes = path.a
                        nodes.add(l1.j_2.c)
                        l1.e_2.a(builder, nodes, brush)
                        icon = builder.b()
                        com.facebook.appevents.h_2.a = icon
                    }
                    val iconModifier = androidx.compose.foundation.layout.d_2.g(modifier, 24.0f)
                    val composerImpl = composer as p0.r_2
                    composerImpl.U(638734981)
                    val onClick = second as Function1<Any?, Any?>
                    // The click wrapper `w1.d1_2(2, onClick)` is rebuilt only when
                    // `composerImpl.i(onClick)` returns true or the value from `K()` equals
                    // `p0.m_2.a`. Otherwise the stored object is reused, so the action keeps the
                    // same identity across passes with the same callback.
                    val changedClick = composerImpl.i(onClick)
                    var remembered = composerImpl.K()
                    if (changedClick || remembered == p0.m_2.a) {
                        remembered = w1.d1_2(2, onClick)
                        composerImpl.g0(remembered)
                    }
                    val onClickAction = remembered as Function0<Any?>
                    composerImpl.t(false)
                    // The icon is given an empty description string, and the click handling is
                    // applied through the icon modifier built from a base size of 24.
                    n0.u1_2.b(icon, "", androidx.compose.foundation.a_2.i(iconModifier, onClickAction), h1.t_2.c,
                        composerImpl, 3120, 0)
                }
                return
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Passes both captured Function0 values, through `u.l1_2(5, …)`, as the content of
                // `t2.m_2.a`, with a modifier built from the base modifier, 16.0f and
                // `androidx.compose.foundation.layout.d_2.a`.
                t2.m_2.a(androidx.compose.foundation.layout.a_2.q(modifier, 16.0f).k(androidx.compose.foundation.layout.d_2.a), null,
                    n0.c2_2.b(h1.t_2.d, composer, 6), null, null,
                    t2.m_2.A(composer, 2126596504, u.l1_2(5, first as Function0<Any?>, second as Function0<Any?>)),
                    composer, 196614, 26)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Fallback for kind 21 and any other kind routed here: calls `n0.q0_2.a` with
                // `first` and a content wrapper built from the Function0 in `second`.
                n0.q0_2.a(rs.d_2.d, first as b1.p_2,
                    t2.m_2.A(composer, -1144982841, ds.c_2(4, second as Function0<Any?>)), null, null, null, composer, 390, 120)
                return
            }
        }
    }

    /**
     * Measuring side of the composable kinds: kind 2 builds a constraints scope, and kind 4 (and
     * any other kind) builds a lazy layout scope. Both return the measure result produced by the
     * captured policy or function.
     */
    fun measure(measureScope: u1.j1_2, constraints: Long): u1.l0 {
        when (kind) {
            2 -> {
                val constraintsScope = androidx.compose.foundation.layout.c_2(measureScope, constraints)
                val slotId = Unit
                // Builds a kind 1 instance holding the content and the new scope. When it is
                // composed under the Unit slot id, kind 1's branch of `composeContent` calls the
                // content with this scope, which is how the constraints reach the children.
                val content = MultiPurposeLambda(1, second as Function3<Any?, Any?, Any?, Any?>, constraintsScope)
                val list = measureScope.D(slotId, x0.b_2(-1945019079, content, true))
                return (first as u1.k0).d(measureScope, list, constraints)
            }
            else -> {
                val layoutScope = androidx.compose.foundation.lazy.layout.d0_2(
                    first as androidx.compose.foundation.lazy.layout.v_2, measureScope
                )
                // Converts the raw constraints back into a `p2.a_2` before calling the captured
                // function. The result must be a `u1.l0`, or the cast throws.
                return (second as Function2<Any?, Any?, Any?>).invoke(layoutScope, p2.a_2(constraints)) as u1.l0
            }
        }
    }

    /**
     * Returns one page of media rows, newest first, as MediaItem objects: kind 18 reads images and
     * any other kind reads videos. `second` is the bucket filter: "-1000L" means no bucket filter,
     * an empty string matches rows whose bucket_display_name is NULL, and any other value must
     * equal it.
     */
    fun queryMediaPage(limit: Int, offset: Int): ArrayList<MediaItem> {
        val one = 1
        when (kind) {
            18 -> {
                val source = first as ImageGallerySource
                val selectionArg = second as String
                val list = ArrayList<MediaItem>()
                val sdk = Build.VERSION.SDK_INT
                val projection = ImageGallerySource.PROJECTION
                val context: Context = source.application
                val cursor: Cursor?
                if (sdk >= 29) {
                    val sortColumns = arrayOf("date_added")
                    val queryArgs = arrayOf<Pair<String, Any?>>(
                        Pair("android:query-arg-offset", offset),
                        Pair("android:query-arg-limit", limit),
                        Pair("android:query-arg-sort-columns", sortColumns),
                        Pair("android:query-arg-sort-direction", one),
                    )
                    val bundle: Bundle = ra.d_2.w(*queryArgs)
                    // In the bucket branches a missing TIFF MIME type is passed as "" so that the
                    // argument array holds no null. The "-1000L" branch excludes only the TIFF
                    // MIME type, with no bucket filter.
                    if (selectionArg != "-1000L") {
                        if (selectionArg.length == 0) {
                            bundle.putString("android:query-arg-sql-selection",
                                "bucket_display_name IS NULL AND mime_type != ?")
                            val args = arrayOfNulls<String>(1)
                            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                            args[0] = mime ?: ""
                            bundle.putStringArray("android:query-arg-sql-selection-args", args)
                        } else {
                            bundle.putString("android:query-arg-sql-selection",
                                "bucket_display_name = ? AND mime_type != ?")
                            val args = arrayOfNulls<String>(2)
                            args[0] = selectionArg
                            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                            args[1] = mime ?: ""
                            bundle.putStringArray("android:query-arg-sql-selection-args", args)
                        }
                    } else {
                        bundle.putString("android:query-arg-sql-selection", "mime_type != ?")
                        bundle.putStringArray("android:query-arg-sql-selection-args",
                            arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")))
                    }
                    cursor = a8.b_2.d(context.contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        bundle)
                } else {
                    // Below API 29 no Bundle arguments exist, so paging is expressed through the
                    // sort-order string built from "date_added DESC LIMIT ", the limit, " OFFSET "
                    // and the offset. With "-1000L" the selection and its arguments are null, so
                    // this path applies no MIME filter.
                    val args: Array<String?>?
                    val selection: String?
                    if (selectionArg != "-1000L") {
                        if (selectionArg.length == 0) {
                            args = arrayOfNulls(1)
                            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                            args[0] = mime ?: ""
                            selection = "bucket_display_name IS NULL AND mime_type != ?"
                        } else {
                            args = arrayOfNulls(2)
                            args[0] = selectionArg
                            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                            args[1] = mime ?: ""
                            selection = "bucket_display_name = ? AND mime_type != ?"
                        }
                    } else {
                        selection = null
                        args = null
                    }
                    cursor = context.contentResolver
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
                            t2.a_2.g("date_added DESC LIMIT ", limit, " OFFSET ", offset), null)
                }
                // A null cursor yields an empty list. `use` closes the cursor when the block ends,
                // even if a column lookup throws.
                if (cursor != null) {
                    cursor.use {
                        // Columns are read by their position in PROJECTION, so the order of that
                        // array fixes the meaning of each index. A missing column makes
                        // `getColumnIndexOrThrow` throw IllegalArgumentException before any row is
                        // read.
                        val idIndex = cursor.getColumnIndexOrThrow(projection[0])
                        val nameIndex = cursor.getColumnIndexOrThrow(projection[1])
                        val sizeIndex = cursor.getColumnIndexOrThrow(projection[2])
                        val typeIndex = cursor.getColumnIndexOrThrow(projection[3])
                        val mimeIndex = cursor.getColumnIndexOrThrow(projection[4])
                        while (cursor.moveToNext()) {
                            val id = cursor.getLong(idIndex)
                            // A NULL size stays null in the MediaItem, while a NULL name or
                            // column-3 value becomes "". The content Uri is always built from the
                            // row id, so every item gets an addressable Uri even when its other
                            // fields are empty.
                            val size: Long? = if (cursor.isNull(sizeIndex)) null
                                else cursor.getLong(sizeIndex)
                            var name: String? = if (cursor.isNull(nameIndex)) null
                                else cursor.getString(nameIndex)
                            if (name == null) {
                                name = ""
                            }
                            val uri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                            val path: String? = if (cursor.isNull(typeIndex)) null
                                else cursor.getString(typeIndex)
                            val path2 = path ?: ""
                            // Logs one line per row through `vu.c_2.a`, with the MIME column shown
                            // as "null" when it is empty. This logging has no effect on the
                            // returned list.
                            val message = "Image " + name + " mime type " + (if (cursor.isNull(mimeIndex)) null
                                else cursor.getString(mimeIndex))
                            val logger = vu.c_2.a
                            logger.i("LogService")
                            logger.a(message)
                            list.add(MediaItem(uri, size, name, id, path2))
                        }
                    }
                }
                cursor?.close()
                return list
            }
            else -> {
                // Video twin of the image branch: the same paging, bucket filter, TIFF exclusion
                // and null handling, but queried against MediaStore.Video and logged with a
                // "Video" prefix.
                val source = first as VideoGallerySource
                val selectionArg = second as String
                val list = ArrayList<MediaItem>()
                val sdk = Build.VERSION.SDK_INT
                val projection = VideoGallerySource.PROJECTION
                val context: Context = source.application
                val cursor: Cursor?
                if (sdk >= 29) {
                    val sortColumns = arrayOf("date_added")
                    val queryArgs = arrayOf<Pair<String, Any?>>(
                        Pair("android:query-arg-offset", offset),
                        Pair("android:query-arg-limit", limit),
                        Pair("android:query-arg-sort-columns", sortColumns),
                        Pair("android:query-arg-sort-direction", one),
                    )
                    val bundle: Bundle = ra.d_2.w(*queryArgs)
                    if (selectionArg != "-1000L") {
                        if (selectionArg.length == 0) {
                            bundle.putString("android:query-arg-sql-selection",
                                "bucket_display_name IS NULL AND mime_type != ?")
                            val args = arrayOfNulls<String>(1)
                            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                            args[0] = mime ?: ""
                            bundle.putStringArray("android:query-arg-sql-selection-args", args)
                        } else {
                            bundle.putString("android:query-arg-sql-selection",
                                "bucket_display_name = ? AND mime_type != ?")
                            val args = arrayOfNulls<String>(2)
                            args[0] = selectionArg
                            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                            args[1] = mime ?: ""
                            bundle.putStringArray("android:query-arg-sql-selection-args", args)
                        }
                    } else {
                        bundle.putString("android:query-arg-sql-selection", "mime_type != ?")
                        bundle.putStringArray("android:query-arg-sql-selection-args",
                            arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")))
                    }
                    cursor = a8.b_2.d(context.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                        bundle)
                } else {
                    // The same pre-API-29 fallback as for images: paging lives in the sort-order
                    // string, and "-1000L" leaves the query unfiltered.
                    val selection: String?
                    val args: Array<String?>?
                    if (selectionArg != "-1000L") {
                        if (selectionArg.length == 0) {
                            args = arrayOfNulls(1)
                            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                            args[0] = mime ?: ""
                            selection = "bucket_display_name IS NULL AND mime_type != ?"
                        } else {
                            args = arrayOfNulls(2)
                            args[0] = selectionArg
                            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                            args[1] = mime ?: ""
                            selection = "bucket_display_name = ? AND mime_type != ?"
                        }
                    } else {
                        selection = null
                        args = null
                    }
                    cursor = context.contentResolver
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
                            t2.a_2.g("date_added DESC LIMIT ", limit, " OFFSET ", offset), null)
                }
                // The same row mapping as for images. The Uri is appended to the video collection,
                // so ids from the two collections are never mixed.
                if (cursor != null) {
                    cursor.use {
                        val idIndex = cursor.getColumnIndexOrThrow(projection[0])
                        val nameIndex = cursor.getColumnIndexOrThrow(projection[1])
                        val sizeIndex = cursor.getColumnIndexOrThrow(projection[2])
                        val typeIndex = cursor.getColumnIndexOrThrow(projection[3])
                        val mimeIndex = cursor.getColumnIndexOrThrow(projection[4])
                        while (cursor.moveToNext()) {
                            val id = cursor.getLong(idIndex)
                            val size: Long? = if (cursor.isNull(sizeIndex)) null
                                else cursor.getLong(sizeIndex)
                            var name: String? = if (cursor.isNull(nameIndex)) null
                                else cursor.getString(nameIndex)
                            if (name == null) {
                                name = ""
                            }
                            val uri: Uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                            val path: String? = if (cursor.isNull(typeIndex)) null
                                else cursor.getString(typeIndex)
                            val path2 = path ?: ""
                            val message = "Video " + name + " mime type " + (if (cursor.isNull(mimeIndex)) null
                                else cursor.getString(mimeIndex))
                            val logger = vu.c_2.a
                            logger.i("LogService")
                            logger.a(message)
                            list.add(MediaItem(uri, size, name, id, path2))
                        }
                    }
                }
                cursor?.close()
                // The list keeps the cursor's order, newest first, and is empty when the query
                // matched nothing or returned no cursor.
                return list
            }
        }
    }
}
