/*
 * Shows the editor's layers in a preview frame and lets the user pick, drag and transform them,
 * with a selection frame (the bounder) and a floating action menu placed above the picked layer.
 * Touches on the touch view go to one LayerDragTarget built in init. On down it hit-tests the
 * layers from top to bottom, marks the hit layer selected and shows the frame and menu. On move it
 * transforms only a layer that was already selected, hides the menu, redraws the frame and reports
 * the start and current transform info; on up it hides the guides. Layers are created and
 * refreshed from EditorMenuItem subclasses and found again by their layerId as view id.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import callback.ChannelProvider
import callback.Consumer
import callback.ContentFunction
import app.binding.EditorPreviewViewBinding
import app.editor.layermenu.LayerPopupLambda
import dimension.dp
import editor.EditorMenuItem
import extensions.centerOf
import extensions.scopeOf
import extensions.setOnClick
import kotlinx.coroutines.launch
import lu.MenuItemHost
import layerview.TextItemHost
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout
import app.editor.layermenu.LayerDragDelta
import app.editor.layermenu.LayerDragTarget
import app.editor.render.MultiPurposeLambda
import kotlin.jvm.internal.Ref
import transform.TransformableView
import transform.ViewWrapper
import kotlin.math.absoluteValue

class EditorPreviewView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val binding: EditorPreviewViewBinding
    /**
     * Assigned once in init; bindEvents and clearSelection read it, so it must be set before
     * either of them runs.
     */
    lateinit var multiTouchListener: LayerDragTarget

    val layerContainerView: LayerLayout get() = binding.layerContainer
    private val objectMenuView: View get() = binding.menuContainer
    private val bounderView: View get() = binding.viewBounder
    val selectionView: View get() = bounderView
    val controlsView: View get() = objectMenuView

    var deleteCallback: Consumer<EditorMenuItem>? = null
    var editCallback: Consumer<EditorMenuItem>? = null
    var moreCallback: ((View?, Int) -> Unit)? = null
    var onDoubleTapListener: Consumer<EditorMenuItem>? = null
    /**
     * Receives the layer's view id, the transform info captured at the first move of the gesture,
     * and the current info.
     */
    var onTransformListener: ChannelProvider? = null
    var onSingTapListener: ContentFunction<Int, Unit>? = null

    /**
     * Order matters: the binding must exist before the listener's callbacks can reach the views,
     * and the listener must exist before bindEvents and clearSelection use it.
     */
    init {
        inflate(context, R.layout.editor_preview_view, this)
        binding = EditorPreviewViewBinding.bind(this)
        multiTouchListener = buildMultiTouchListener()
        bindEvents()
        clearSelection()
    }

    private fun buildMultiTouchListener(): LayerDragTarget {
        // Gesture state shared by the touch callbacks below
        var touchedView: View? = null
        // Captured on the first reported move of a drag and kept until touch up, so every report
        // in one gesture shares the same start value.
        var startTransformInfo: LayerTransformInfo? = null
        var selectedView: View? = null
        var previousSelectedView: View? = null
        var isTransforming = false

        // Saves the old selection before replacing it. On a first touch on layer A, previous is
        // null and selected becomes A, so that touch does not move A. On the next touch on A,
        // previous and touched are both A, so onTransform moves it.
        val onViewTouched = { view: View? ->
            previousSelectedView = selectedView
            touchedView = view
            selectedView = view
            previousSelectedView?.isSelected = false
            if (view != null) {
                view.isSelected = true
                showBounderAround(view)
                showObjectMenuFor(view)
            } else {
                hideMenuAndBounder()
            }
        }

        // Moves, turns and scales the layer with its snap guides (MultiPurposeLambda's default kind).
        val moveLayer = MultiPurposeLambda(-1, this, Ref.BooleanRef())
        // A view that is not a TransformableView is still moved but produces no report, keeps its
        // menu, and never starts a transform.
        val onTransform = { view: View, delta: LayerDragDelta ->
            // Only a layer that was already selected before this touch is transformed
            val moved = view == touchedView && view == previousSelectedView
            if (moved) moveLayer(view, delta)
            val info = (view as? TransformableView)?.getTransformInfo()
            if (moved && info != null) {
                // Only the first reported move of a gesture records the start info; later moves
                // reuse it.
                if (!isTransforming) {
                    startTransformInfo = info
                    isTransforming = true
                }
                objectMenuView.isInvisible = true
                showBounderAround(view)
                onTransformListener?.accept(view.id, startTransformInfo, info)
            }
        }

        // A plain tap never sets isTransforming, so the guides are left as they are. The selection
        // survives touch up.
        val onTouchUp = {
            if (isTransforming) {
                isTransforming = false
                hideGuides()
            }
        }

        return LayerDragTarget().apply {
            this.onTransform = onTransform
            // The hit layer, or null for empty space, updates the selection and is also returned.
            // A null hides the menu and frame.
            onDown = { x, y -> layerAt(x, y).also(onViewTouched) }
            onUp = onTouchUp
        }
    }

    /** The topmost shown, enabled layer (not the background) whose drawn view holds the point. */
    private fun layerAt(x: Float, y: Float): View? {
        val rect = android.graphics.Rect()
        // Later children are drawn on top, so scanning the reversed list returns the topmost
        // match. getHitRect gives an axis-aligned box, so a rotated layer is hit anywhere inside
        // its bounding rectangle. Touch coordinates are truncated to ints.
        return layerContainerView.children.toList().asReversed().firstOrNull { child ->
            if (child == layerContainerView.backgroundView || !child.isVisible || !child.isEnabled) return@firstOrNull false
            ((child as? ViewWrapper)?.mainView ?: child).getHitRect(rect)
            rect.contains(x.toInt(), y.toInt())
        }
    }

    private fun bindEvents() {
        binding.touchView.setOnTouchListener(multiTouchListener)
    }

    fun clearSelection() {
        // Reset all selected child views
        layerContainerView.children.forEach { it.isSelected = false }
        multiTouchListener.view = null
        // Hide current selected views
        hideMenuAndBounder()
        hideGuides()
    }

    /**
     * The background and disabled layers get no menu.
     */
    fun showObjectMenuFor(view: View) {
        if (view == layerContainerView.backgroundView || !view.isEnabled) {
            objectMenuView.isVisible = false
            return
        }
        var target = view
        if (view is ViewWrapper) target = view.mainView
        objectMenuView.apply {
            val matrix = Matrix()
            val centerViewPoint = target.centerOf
            val cpX = centerViewPoint.x
            val cpY = centerViewPoint.y
            // The absolute scale keeps a mirrored layer, which has a negative scale, at a positive
            // size.
            val targetWidth = target.width.toFloat() * target.scaleX.absoluteValue
            val targetHeight = target.height.toFloat() * target.scaleY.absoluteValue

            val left = cpX - targetWidth / 2
            val top = cpY - targetHeight / 2
            val right = left + targetWidth
            val bottom = top + targetHeight

            // These are the corners of the unrotated scaled box, interleaved as x,y pairs. They
            // are rotated about the centre so the topmost point of the turned layer can be found.
            val array = floatArrayOf(left, top, right, top, right, bottom, left, bottom)
            matrix.postRotate(target.rotation, cpX, cpY)
            matrix.mapPoints(array)
            // Odd indices hold the y values; their minimum is the layer's highest point on screen.
            val topArray = array.filterIndexed { index, _ -> index % 2 != 0 }

            val topValue = topArray.min()
            val maxTop = 12f
            val maxWidth = this@EditorPreviewView.width
            val mX = maxWidth.toFloat() - objectMenuView.width - maxTop
            val mY = topValue - objectMenuView.height - 30f

            val centerText = PointF(cpX - objectMenuView.width / 2f, mY)

            // The menu is centred on the layer and clamped between 12px and the right edge less
            // 12px. With a view 1080 wide, a menu 300 wide and cpX 1000: centre x is 850 and the
            // limit is 768, so x is 768. With cpX 100, x is 12.
            val fixXValue = maxOf(minOf(mX, centerText.x), maxTop)
            // The menu sits 30px above the layer's top. With top 200 and menu height 80, y is 90.
            // With top 50, y would be -60 and is clamped to 12, overlapping the layer.
            val fixYValue = maxOf(maxTop, centerText.y)

            val newCp = PointF(fixXValue, fixYValue)
            x = newCp.x
            y = newCp.y
            isVisible = true
        }
        // Only text layers get the edit button.
        binding.menuEdit.isVisible = view is TextItemHost

        // The handlers are rebuilt on each call, so the buttons act on the layer the menu was last
        // shown for.
        binding.menuDelete.setOnClick(LayerPopupLambda(this, view, 0)::invoke)
        binding.menuMore.setOnClick(LayerPopupLambda(this, view, 1)::invoke)
        binding.menuEdit.setOnClick(LayerPopupLambda(this, view, 2)::invoke)
    }

    fun showBounderAround(objectView: View) {
        var view = objectView
        if (view is ViewWrapper) view = view.mainView
        // The 8f.dp offset widens the frame so it sits just outside the layer, half of it on each
        // side. A 200x100 layer at scale 1.5 with a 16px offset gives a 316x166 frame.
        val offset = 8f.dp
        val width =
            (view.width.toFloat() * view.scaleX.absoluteValue + offset)
        val height =
            (view.height.toFloat() * view.scaleY.absoluteValue + offset)
        bounderView.updateLayoutParams {
            this.width = width.toInt()
            this.height = height.toInt()
        }
        val centerViewPoint = view.centerOf
        bounderView.apply {
            rotation = view.rotation
            // Placement uses the float size rather than the truncated layout size, and the frame
            // turns with the layer about the same centre.
            x = centerViewPoint.x - width / 2
            y = centerViewPoint.y - height / 2
            isVisible = true
        }
        binding.bounder.isTextTarget = objectView is TextItemHost
        // A disabled layer gets a gray frame; an enabled one gets blue.
        updateBoundaryColor(!objectView.isEnabled)
    }

    fun updateBoundaryColor(isHighlighted: Boolean) {
        val colorId = if (isHighlighted) R.color.gray else R.color.blue
        binding.bounder.setColor(ContextCompat.getColor(context, colorId))
        binding.bounder.invalidate()
    }

    fun findLayer(viewId: Int): View? = layerContainerView.findViewById(viewId)

    fun getLayerTransformInfo(viewId: Int): LayerTransformInfo? {
        return (layerContainerView.findViewById<View>(viewId) as? TransformableView)?.getTransformInfo()
    }

    fun setLayerTransform(viewId: Int, info: LayerTransformInfo) {
        val view = layerContainerView.findViewById<View>(viewId)
        (view as? TransformableView)?.setTransform(info)
        // The transform is applied at once. The frame and menu update runs on scopeOf and looks
        // the id up again, so nothing is shown if the layer is gone by then. It shows them even if
        // the layer was not selected.
        scopeOf.launch {
            layerContainerView.findViewById<View>(viewId)?.let {
                showBounderAround(it)
                showObjectMenuFor(it)
            }
        }
    }

    /**
     * The background reuses the container's background view. Image and text items become new
     * full-size children, added last and so topmost for hit-testing. Their layerId becomes the
     * view id, which later lookups by id rely on.
     */
    fun addLayerItem(layerItem: EditorMenuItem) {
        val container = layerContainerView
        when (layerItem) {
            is EditorMenuBackgroundItem -> {
                container.backgroundView.apply {
                    setData(layerItem)
                }
            }

            is EditorMenuImageItem -> {
                MenuItemHost(container.context, null, 0).apply {
                    container.addView(this)
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    id = layerItem.layerId
                    setData(layerItem)
                }
            }
            is EditorMenuTextItem -> {
                TextItemHost(container.context, null, 0).apply {
                    textItem = (menuItem as EditorMenuTextItem?)?.textItem
                    container.addView(this)
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    id = layerItem.layerId
                    setData(layerItem)
                }
            }
        }
    }

    fun updateLayerItem(newItem: EditorMenuItem) {
        with(layerContainerView) {
            when (newItem) {
                is EditorMenuBackgroundItem -> {
                    backgroundView.setData(newItem)
                }
                is EditorMenuImageItem -> {
                    (findViewById<View>(newItem.layerId) as? MenuItemHost)?.setData(newItem)
                }
                is EditorMenuTextItem -> {
                    findViewById<TextItemHost>(newItem.layerId).setData(newItem)
                }
            }
        }
    }

    val backgroundId: Int
        get() = layerContainerView.backgroundView.id

    val backgroundTransformInfo: LayerTransformInfo
        get() = getLayerTransformInfo(layerContainerView.backgroundView.id)!!

    /**
     * Invisible rather than gone, so the guides keep their layout space.
     */
    fun hideGuides() {
        binding.apply {
            horizontalStartGuide.isInvisible = true
            horizontalGuide.isInvisible = true
            horizontalEndGuide.isInvisible = true
            verticalTopGuide.isInvisible = true
            verticalGuide.isInvisible = true
            verticalBottomGuide.isInvisible = true
            rotationGuide.isInvisible = true
        }
    }

    /**
     * The menu is kept invisible, so it stays measured and its width and height still hold for the
     * next placement, while the frame is removed from layout.
     */
    fun hideMenuAndBounder() {
        objectMenuView.isInvisible = true
        bounderView.isVisible = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-position the bounder and object menu for the selected layer
        scopeOf.launch {
            layerContainerView.children.firstOrNull { it.isSelected }?.let {
                showBounderAround(it)
                showObjectMenuFor(it)
            }
        }
    }

}
