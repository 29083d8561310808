/*
 * Hosts the photo editor's drawing surface inside a zoomable layout. It inflates the image,
 * restore and mask child views, turns single-finger drags into brush or lasso strokes on a shared
 * ObservableDelegate, and turns taps into toggles of detected-object masks. Touch positions are
 * converted from view pixels to unzoomed canvas coordinates using the layout's pan and zoom before
 * they reach the brush state. When the displayed image bounds change, rescaleBrushes scales every
 * stored stroke to the new bounds and rebuilds the child views' mask bitmaps and object boxes.
 * Object boxes given to setDetectedObjects are mapped through rectMatrix, which in this class only
 * rescaleBrushes sets.
 */
package ixvelio.app.remove.screen.editor.brushview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import analytics.Analytics
import brush.BrushStroke
import brush.BrushType
import brush.CirclePoint
import brush.ClickListenerWrapper
import brush.FragmentScope
import brush.ObservableDelegate
import brush.RectPoint
import brush.TouchMode
import com.google.firebase.analytics.FirebaseAnalytics
import com.otaliastudios.zoom.ZoomLayout
import databinding.CampaignFetchDependencies
import image.getImageBounds
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.MiniMapImageView
import ixvelio.app.remove.network.model.DetectObjectModel
import autoai.AutoAiTab
import app.listeners.RemoveObjectTool
import ui.doAfterDelay
import java.util.Stack
import kotlin.math.abs
import kotlin.math.sqrt

class IxveLioPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ZoomLayout(context, attrs, 0) {
    /**
     * Assigned in init right after inflation, so every public method can use it once construction
     * finishes.
     */
    lateinit var binding: CampaignFetchDependencies
    private val tag = "IxveLioPadView"

    // Touch / gesture fields
    private var mode: TouchMode = TouchMode.NONE
    /**
     * Press position in view pixels. setMode zeroes both coordinates, so ACTION_DOWN must record
     * them after calling it.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Set when a secondary finger lifts, so the ACTION_UP that ends a pinch does not start a
     * stroke. Cleared at the end of every ACTION_UP.
     */
    private var ignoreTouchUp = false
    /**
     * When false, taps with a non-brush tool neither toggle masks nor call performClick.
     */
    private var maskClickable = true
    private var currentTool: RemoveObjectTool = RemoveObjectTool.NONE
    /**
     * Only the first setImageBitmap call sets the original image and schedules the initial
     * rescale; later calls only drop cached masks.
     */
    private var firstImageSet = true
    private var onBrushChange: (() -> Unit)? = null
    private var toggleMaskSelect: ((String, Boolean) -> Unit)? = null

    /**
     * Brush diameter in view pixels. Half of it is passed to the magnifier as the radius.
     */
    var brushSize = 70f
    private var hasMoved = false
    private var miniMapView: MiniMapImageView? = null
    val brushState = ObservableDelegate()
    /**
     * Kept in a field so onSizeChanged can remove the same instance before adding it again.
     */
    private val imgMainLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> rescaleBrushes() }

    init {
        // Zoom is clamped to 1x–4x. One-finger scroll and fling start disabled so that a single
        // finger draws; setCurrentTool enables them for the other tools.
        setMinZoom(1f); setMaxZoom(4f)
        setOverScrollHorizontal(true); setOverScrollVertical(true); setOverPinchable(true)
        setAllowFlingInOverscroll(true); setFlingEnabled(false); setOneFingerScrollEnabled(false)

        setOnTouchListener { _, event ->
            val s = brushState

            when (event.actionMasked) {
                // setMode runs first because it zeroes touchDownX/Y, which are then overwritten
                // with the real press point.
                MotionEvent.ACTION_DOWN -> {
                    setMode(TouchMode.TOUCH)
                    touchDownX = event.x
                    touchDownY = event.y
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    // A second finger switches to pinch/pan mode, so the move branch below stops
                    // drawing.
                    setMode(TouchMode.DRAG)
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    setMode(TouchMode.NONE)
                    ignoreTouchUp = true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Drawing only happens with the brush tool (NONE) and a single finger. A
                    // stroke point is added once the finger is more than 20 px from the press
                    // point on either axis, so small jitters after a tap are not drawn.
                    if (mode == TouchMode.TOUCH && currentTool == RemoveObjectTool.NONE) {
                        val dx = abs(event.x - touchDownX)
                        val dy = abs(event.y - touchDownY)
                        if (dx > 20f || dy > 20f) {
                            // View to canvas conversion, equivalent to x / realZoom - panX. With
                            // x=300, panX=-50 and realZoom=2 this gives (300 + 100) / 2 = 200.
                            s.beginStroke((event.x - panX * realZoom) / realZoom, (event.y - panY * realZoom) / realZoom)
                            // The last argument is true unless the brush is a lasso type, so the
                            // magnifier is told whether to show the round brush outline.
                            miniMapView?.updateMagnifier(this, event.x, event.y, brushSize / 2, !s.brushType.let { it == BrushType.LASSO_PLUS || it == BrushType.LASSO_MINUS })
                        }
                        hasMoved = true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // canvas coords — used in both branches
                    val ex = event.x
                    val ey = event.y
                    val cx = (ex - panX * realZoom) / realZoom
                    val cy = (ey - panY * realZoom) / realZoom
                    // A lift counts as a tap only with a non-brush tool and movement of at most
                    // 200 px on each axis. A press at (100,100) released at (250,120) moves 150
                    // and 20, so it is a tap.
                    val isTap = currentTool != RemoveObjectTool.NONE &&
                        !(abs(touchDownX - ex) > 200f) && !(abs(touchDownY - ey) > 200f)

                    if (isTap) {
                        if (maskClickable) {
                            val edit = binding.vIxveLio
                            // Box hit-testing uses canvas coordinates cx/cy, which matches
                            // objectRects being stored in rectMatrix-mapped, unzoomed coordinates.
                            if (edit.autoAiMode == RemoveObjectTool.AUTO) {
                                // Toggle the first selectable object whose box contains the tap
                                for ((model, rect) in edit.objectRects) {
                                    // Excluded mask ids are skipped, so a tap over an excluded
                                    // object can fall through to a later object whose box also
                                    // contains the point.
                                    val selectable = !edit.excludedMaskIds.contains(model.getRequiredMaskId())
                                    val contains = rect.contains(cx, cy)
                                    if (selectable && contains) {
                                        // Selection is a toggle: the id is removed if present and
                                        // added if absent, and the callback receives the new
                                        // state.
                                        if (edit.maskSelectedIds.contains(model.getRequiredMaskId())) {
                                            edit.maskSelectedIds.remove(model.getRequiredMaskId())
                                            edit.toggleMaskSelect?.invoke(model.getRequiredMaskId(), false)
                                        } else {
                                            edit.maskSelectedIds.add(model.getRequiredMaskId())
                                            edit.toggleMaskSelect?.invoke(model.getRequiredMaskId(), true)
                                        }
                                        edit.invalidate()
                                        break
                                    }
                                }
                            }
                            // Called for every tap with maskClickable set, whether or not any
                            // object was hit or AUTO mode is on.
                            performClick()
                        }
                    } else if (currentTool == RemoveObjectTool.NONE && !ignoreTouchUp) {
                        hasMoved = false
                        // A brush lift that is not the end of a pinch adds the lift point to the
                        // stroke, so a quick tap with no move still leaves a dab.
                        s.beginStroke(cx, cy)
                    }
                    // Both fields are reset on every lift, before the lasso handling below reads
                    // the last stroke.
                    s.pending = null
                    s.anchor2.set(0f, 0f)

                    val bundle = Bundle()
                    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

                    // Lasso strokes are closed by appending their first point to both the point
                    // list and the path. This means the last segment returns to the start, and the
                    // recorded points are used when rescaling.
                    if (s.brushType == BrushType.LASSO_PLUS || s.brushType == BrushType.LASSO_MINUS) {
                        s.lassoStrokes.lastOrNull()?.let { stroke ->
                            val pts = stroke.bitPointsSingle
                            val first = pts.firstOrNull()
                            if (first != null) {
                                pts.add(first)
                                stroke.path.lineTo(first.x, first.y)
                            }
                        }

                        // Republishes the brush actions to the mask view so the newly closed lasso
                        // is drawn.
                        s.brushListener?.let {
                            it.padView.binding.vIxveLio.brushActions = it.padView.brushState.brushActions()
                        }
                        firebaseAnalytics.logEvent("REMOVE_OBJECT_MANUAL_LASSO_DRAW", bundle)
                    }
                    else {
                        firebaseAnalytics.logEvent("REMOVE_OBJECT_MANUAL_BRUSH_DRAW", bundle)
                    }
                    ignoreTouchUp = false
                    miniMapView?.visibility = View.GONE
                    // The change callback is delayed 300 ms, which gives the views time to redraw
                    // before listeners read the mask.
                    postDelayed({ onBrushChange?.invoke() }, 300)
                }
            }

            // Returning true consumes the event so ZoomLayout's own touch handling does not run.
            // After a secondary finger lifts, mode is NONE and events pass through to the layout.
            return@setOnTouchListener mode != TouchMode.NONE
        }

        val inflater = LayoutInflater.from(getContext())
        val root = inflater.inflate(R.layout.snap_edit_pad_view, this, false)
        addView(root)
        binding = CampaignFetchDependencies.bind(root)
        // The child view's callbacks forward to the host's listeners, which are looked up at call
        // time so that later setters take effect.
        binding.vIxveLio.toggleMaskSelect = { id, selected ->
            toggleMaskSelect?.invoke(id, selected)
        }
        binding.vIxveLio.onBrushChange = {
            onBrushChange?.invoke()
        }

        brushState.brushListener = FragmentScope(this)
    }

    /**
     * Every mode change also zeroes the stored press point, so movement and tap distances are
     * measured from 0 unless ACTION_DOWN records a new point.
     */
    private fun setMode(mode: TouchMode) {
        this.mode = mode
        touchDownY = 0f
        touchDownX = 0f
    }

    fun getOnBrushChange(): (() -> Unit)? = onBrushChange
    fun setOnBrushChange(listener: (() -> Unit)?) { onBrushChange = listener }

    fun getToggleMaskSelect(): ((String, Boolean) -> Unit)? = toggleMaskSelect
    fun setToggleMaskSelect(listener: ((String, Boolean) -> Unit)?) { toggleMaskSelect = listener }
    fun setWireMask(mask: String) {
        binding.vIxveLio.setWireMask(mask)
    }

    fun setTextMask(mask: String) {
        binding.vIxveLio.setTextMask(mask)
    }

    fun setWireMaskVisibility(visible: Boolean) {
        binding.vIxveLio.wireMaskVisibility = visible
    }

    fun setTextMaskVisibility(visible: Boolean) {
        binding.vIxveLio.textMaskVisibility = visible
    }

    /**
     * Empties both stroke stacks and both views' action lists, so nothing stale is drawn from
     * either one.
     */
    fun clearBrushes() {
        val s = brushState
        s.lassoStrokes.clear()
        s.brushStrokes.clear()
        s.brushListener?.let {
            it.padView.binding.restoreDrawingView.brushActions = emptyList()
            it.padView.binding.vIxveLio.brushActions = emptyList()
        }
    }

    fun canUndo() = binding.vIxveLio.shouldDrawTextMask()
    fun canRedo() = binding.vIxveLio.shouldDrawWireMask()

    fun setCurrentTool(tool: RemoveObjectTool) {
        this.currentTool = tool
        val edit = binding.vIxveLio
        // Switching back to the brush tool drops the auto selection
        if (edit.autoAiMode != tool && tool == RemoveObjectTool.NONE && edit.resetSelectionOnBrush) {
            edit.maskSelectedIds.clear()
            edit.cachedMask = null
            edit.clearMaskCache()
            edit.invalidate()
        }
        edit.autoAiMode = tool
        edit.invalidate()
        // Panning with one finger and fling are allowed only when a finger is not needed for
        // drawing.
        setOneFingerScrollEnabled(tool != RemoveObjectTool.NONE)
        setFlingEnabled(tool != RemoveObjectTool.NONE)
    }

    fun getBrushBitmap(): Bitmap? = binding.vIxveLio.getBrushBitmap()

    fun getRestoreMaskBitmap(): Bitmap? = binding.restoreDrawingView.getMaskBitmap()

    fun getCurrentTool(): RemoveObjectTool = currentTool

    /**
     * Only objects whose mask id is currently selected are kept; objects with a null type are
     * dropped.
     */
    fun getSelectedObjectTypes(): List<String> {
        val edit = binding.vIxveLio
        return edit.objectRects.keys
            .filter { edit.maskSelectedIds.contains(it.getRequiredMaskId()) }
            .mapNotNull { it.getType() }
    }

    fun getSelectedIds(): List<String> = binding.vIxveLio.getMaskSelectedIds()
    fun updateSelectedIds(ids: List<String>, isSelected: Boolean) {
        val edit = binding.vIxveLio
        // Bulk change that, unlike a tap, does not fire toggleMaskSelect.
        if (isSelected) edit.maskSelectedIds.addAll(ids) else edit.maskSelectedIds.removeAll(ids)
        edit.invalidate()
    }

    /**
     * Replaces all detected objects. Each box is given as [left, top, right, bottom] in image
     * coordinates and is mapped to canvas coordinates through rectMatrix.
     */
    fun setDetectedObjects(objects: List<DetectObjectModel>) {
        val edit = binding.vIxveLio
        edit.objectRects.clear()
        objects.forEach { obj ->
            val rect = RectF(obj.getBox()[0], obj.getBox()[1], obj.getBox()[2], obj.getBox()[3])
            edit.rectMatrix.mapRect(rect)
            edit.objectRects[obj] = rect
            edit.maskSelectedBitmaps[obj.getRequiredMaskId()] = obj.getMask() to rect
        }
        edit.invalidate()
    }

    fun setSelectedAutoAiTab(tab: AutoAiTab) {
        binding.vIxveLio.selectedAutoAiTab = tab
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Wrap-content style UNSPECIFIED specs are rejected because the view sizes itself exactly
        // to the spec it is given.
        if (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED) throw RuntimeException("$tag must be used with fixed dimensions (e.g. match_parent)")
        val exactWidth = MeasureSpec.getSize(widthMeasureSpec)
        val exactHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(exactWidth, exactHeight)
        // Children may be smaller than the pad, so they are measured AT_MOST the pad's size.
        measureChildren(MeasureSpec.makeMeasureSpec(exactWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(exactHeight, MeasureSpec.AT_MOST))
    }

    /**
     * Keeps strokes and masks aligned with the image after layout or zoom-matrix changes. It
     * returns early when there is no drawable yet or the bounds are unchanged.
     */
    private fun rescaleBrushes() {
        val iv = binding.imgMain
        if (iv.drawable == null) return
        val newBounds = getImageBounds(iv, engine.matrix)
        val s = brushState
        val oldBounds = s.bounds
        // The new bounds are stored before the equality check, so an unchanged layout still leaves
        // the state consistent.
        s.bounds = newBounds

        if (oldBounds == newBounds) return

        val sx = (newBounds.width()) / (oldBounds.width())
        val sy = (newBounds.height()) / (oldBounds.height())
        // Points scale per axis and radii by the square root of the area ratio. For example,
        // 1000×500 to 500×250 gives sx=sy=radiusScale=0.5. A change from 100×100 to 200×50 gives
        // sx=2 and sy=0.5, but radiusScale=1.
        val radiusScale = sqrt(newBounds.height() * newBounds.width() / (oldBounds.height() * oldBounds.width()))

        // Rescales every stroke in place, keeping the stack order
        fun scaleStrokes(stack: Stack<BrushStroke>) {
            val reversed = Stack<BrushStroke>()
            while (stack.isNotEmpty()) {
                val action = stack.pop()
                // Lasso strokes rebuild their path from the scaled points. Brush strokes scale
                // each rect or circle point and the stroke width.
                val scaled = if (action.tool2 == BrushType.LASSO_PLUS || action.tool2 == BrushType.LASSO_MINUS) {
                    val points = action.bitPointsSingle.map { pt ->
                        PointF(pt.x * sx, pt.y * sy)
                    }
                    val path = Path()
                    points.forEachIndexed { index, pt ->
                        if (index == 0) path.moveTo(pt.x, pt.y) else path.lineTo(pt.x, pt.y)
                    }
                    action.copy(
                        path = path,
                        bitPointsSingle = points.toMutableList()
                    )
                } else {
                    action.copy(
                        bitPoints = action.bitPoints.map { pt ->
                            when (pt) {
                                is RectPoint -> RectPoint(
                                    pt.x * sx,
                                    pt.y * sy,
                                    pt.width2 * sx,
                                    pt.height * sy
                                )
                                is CirclePoint -> CirclePoint(
                                    pt.x * sx,
                                    pt.y * sy,
                                    pt.radius * radiusScale
                                )
                            }
                        }.toMutableList(),
                        widthRoot = (action.widthRoot * radiusScale)
                    )
                }
                reversed.push(scaled)
            }


            // Popping the reversed stack back pushes strokes in their original order, so undo
            // order and draw order stay the same.
            while (reversed.isNotEmpty())
            {
                stack.push(reversed.pop())
            }
        }

        scaleStrokes(s.lassoStrokes)
        scaleStrokes(s.brushStrokes)

        s.brushListener?.let {
            val pad = it.padView
            pad.binding.restoreDrawingView.apply {
                val list = pad.brushState.restoreBrushActions()
                val oldRect = maskRect
                maskRect = newBounds
                if (newBounds != oldRect) {
                    // A new mask bitmap is allocated only for positive bounds, because
                    // Bitmap.createBitmap rejects zero sizes.
                    if (!(newBounds.width() <= 0f) && !(newBounds.height() <= 0f)) {
                        val bmp = Bitmap.createBitmap(newBounds.width().toInt(), newBounds.height().toInt(), Bitmap.Config.ARGB_8888)
                        maskCanvas = Canvas(bmp)
                        maskBitmap = bmp
                        originalRect = RectF(0f, 0f, newBounds.width(), newBounds.height())
                    }
                    // The actions are reassigned after the canvas is replaced so that the restore
                    // strokes are drawn onto the new bitmap.
                    brushActions = list
                }
            }

            pad.binding.vIxveLio.apply {
                val imageView = pad.binding.imgMain
                val bounds = RectF()
                bounds.set(imageView.drawable.bounds)
                val list = pad.brushState.brushActions()

                val oldImageRect = maskRect
                maskRect = newBounds
                // Maps the drawable's intrinsic rect into the on-screen bounds, keeping the aspect
                // ratio and centering. This is the same matrix setDetectedObjects uses.
                rectMatrix.setRectToRect(bounds, newBounds, Matrix.ScaleToFit.CENTER)

                if (oldImageRect != newBounds) {
                    clearMaskCache()
                    createBrushBitmap()
                    // Iterates over a copy of the keys because the map's values are rewritten
                    // inside the loop. The boxes are remapped from the raw model boxes, so
                    // repeated rescales do not compound.
                    objectRects.keys.toList().forEach { obj ->
                        val rect = RectF(obj.getBox()[0], obj.getBox()[1], obj.getBox()[2], obj.getBox()[3])
                        rectMatrix.mapRect(rect)
                        objectRects[obj] = rect
                        maskSelectedBitmaps[obj.getRequiredMaskId()] = obj.getMask() to rect
                    }
                    brushActions = list
                }
            }
        }
    }

    fun setImageBitmap(bitmap: Bitmap) {
        binding.imgMain.setImageBitmap(bitmap)
        if (firstImageSet) {
            binding.imgOriginal.setImageBitmap(bitmap)
            // The first rescale waits 300 ms, which gives the image view time to lay out its
            // drawable before the bounds are measured.
            doAfterDelay(binding.imgMain, 300L) { rescaleBrushes() }
            binding.restoreDrawingView.originalBitmap = bitmap
            firstImageSet = false
        } else {
            // Later images keep the strokes but drop the cached mask so that it is rebuilt against
            // the new pixels.
            val edit = binding.vIxveLio
            edit.cachedMask = null
            edit.clearMaskCache()
            edit.invalidate()
        }
    }

    fun setImageBitmapHighQuality(bitmap: Bitmap?) {
        binding.imgMainHighQuality.setImageBitmap(bitmap)
        // The high-quality layer is shown only while a bitmap is set; null hides it.
        binding.imgMainHighQuality.visibility = if (bitmap != null) View.VISIBLE else View.GONE
    }

    fun setMaskClickable(clickable: Boolean) {
        maskClickable = clickable
    }

    fun setMiniMapView(miniMapImageView: MiniMapImageView) {
        miniMapView = miniMapImageView
        // A mini map that is already laid out is hidden at once. Otherwise, hiding or setup is
        // left to a layout listener wrapper.
        if (ViewCompat.isLaidOut(miniMapImageView) && !miniMapImageView.isLayoutRequested) {
            miniMapImageView.visibility = View.GONE
        } else {
            miniMapImageView.addOnLayoutChangeListener(ClickListenerWrapper(miniMapImageView))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Removing the listener before adding it keeps exactly one registration, however many
        // times the size changes.
        binding.imgMain.removeOnLayoutChangeListener(imgMainLayoutListener)
        binding.imgMain.addOnLayoutChangeListener(imgMainLayoutListener)
    }
}
