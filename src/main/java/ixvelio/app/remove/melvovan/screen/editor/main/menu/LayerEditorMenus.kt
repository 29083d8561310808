package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyRecyclerView
import editor.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/**
 * A menu of the layer editor: a row of buttons (each [id] to [label]) in a horizontal scroll, and a
 * Done button. A tap on a button goes to the callback with the menu's layer.
 */
abstract class LayerEditorMenu(context: Context, attrs: AttributeSet?, buttons: List<Pair<Int, Int>>) :
    LinearLayout(context, attrs) {

    /** The menu's parts that the screen reaches. */
    class Binding(val scrollView: HorizontalScrollView)

    val binding = Binding(HorizontalScrollView(context))
    protected var layerItem: EditorMenuItem? = null
    protected var actionCallback: ((View, EditorMenuItem) -> Unit)? = null
    private var onDone: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val row = LinearLayout(context)
        buttons.forEach { (id, label) -> row.addView(menuButton(id, label) { v -> layerItem?.let { actionCallback?.invoke(v, it) } }) }
        binding.scrollView.addView(row)
        addView(binding.scrollView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(menuButton(R.id.menu_done, R.string.layer_menu_done) { onDone?.invoke() })
    }

    fun setDoneClickListener(listener: () -> Unit) {
        onDone = listener
    }

    protected fun menuButton(id: Int, label: Int, onClick: (View) -> Unit) = TextView(context).apply {
        this.id = id
        setText(label)
        setTextColor(context.getColor(R.color.ink100))
        setPadding(24, 24, 24, 24)
        setOnClickListener(onClick)
    }
}

private val LAYER_ACTIONS = listOf(
    R.id.btn_outline to R.string.layer_menu_outline,
    R.id.btn_shadow to R.string.layer_menu_shadow,
    R.id.option_transform to R.string.layer_menu_transform,
    R.id.option_duplicate to R.string.layer_menu_duplicate,
    R.id.option_lock to R.string.layer_menu_lock,
    R.id.btn_reset to R.string.layer_menu_reset,
    R.id.option_delete to R.string.layer_menu_delete,
)

/** A menu whose buttons act on its layer: the callback gets the button and the layer. */
abstract class LayerActionMenu(context: Context, attrs: AttributeSet?, buttons: List<Pair<Int, Int>>) :
    LayerEditorMenu(context, attrs, buttons) {
    fun setCallback(callback: (View, EditorMenuItem) -> Unit) {
        actionCallback = callback
    }
}

/** The menu of a photo layer. */
class ImageMenuView(context: Context, attrs: AttributeSet?) : LayerActionMenu(context, attrs, LAYER_ACTIONS) {
    private var colorCallback: ((Int, EditorMenuImageItem) -> Unit)? = null

    fun setItem(item: EditorMenuImageItem) {
        layerItem = item
    }

    fun setColorCallback(callback: (Int, EditorMenuImageItem) -> Unit) {
        colorCallback = callback
    }
}

/** The menu of a text layer. */
class TextMenuView(context: Context, attrs: AttributeSet?) : LayerActionMenu(context, attrs, LAYER_ACTIONS) {
    private var colorCallback: ((Int) -> Unit)? = null

    fun setColorCallback(callback: (Int) -> Unit) {
        colorCallback = callback
    }
}

/** The menu of the canvas background. */
class BackgroundMenuView(context: Context, attrs: AttributeSet?) :
    LayerActionMenu(context, attrs, listOf(R.id.btn_reset to R.string.layer_menu_reset)) {
    private var replaceColor: ((Int) -> Unit)? = null
    private var generate: (() -> Unit)? = null

    fun setReplaceColorCallback(callback: (Int) -> Unit) {
        replaceColor = callback
    }

    fun setGenerateBackgroundCallback(callback: () -> Unit) {
        generate = callback
    }
}

/** The layer list: its rows come from [layerItemController]. */
class LayerMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val layerItemController = EditorMainMenuEpoxyController()
    private var onDone: (() -> Unit)? = null
    private var onDragging: (() -> Unit)? = null
    private var onSwipeLeft: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(TextView(context).apply {
            id = R.id.menu_done
            setText(R.string.layer_menu_done)
            setTextColor(context.getColor(R.color.ink100))
            setPadding(24, 24, 24, 24)
            setOnClickListener { onDone?.invoke() }
        })
        addView(EpoxyRecyclerView(context).apply { setController(layerItemController) },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun addLayer(item: EditorMenuItem, position: Int?) = layerItemController.addLayer(item, position)

    /** Shows [items]' layers in place of the rows listed now. */
    fun showItems(items: List<*>) {
        layerItemController.items.toList().forEach { layerItemController.removeLayer(it) }
        items.filterIsInstance<EditorMenuItem>().forEach { layerItemController.addLayer(it) }
    }

    fun setDoneClickListener(listener: () -> Unit) {
        onDone = listener
    }

    fun setDraggingListener(listener: () -> Unit) {
        onDragging = listener
    }

    fun setSwipeLeftListener(listener: () -> Unit) {
        onSwipeLeft = listener
    }
}

/** The editor's main menu: layers, background, insert a photo, resize, add text, done. */
class MainMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val callbacks = mutableMapOf<Int, () -> Unit>()

    init {
        orientation = HORIZONTAL
        listOf(
            R.id.menu_layers to R.string.layer_menu_layers,
            R.id.menu_replace_background to R.string.layer_menu_background,
            R.id.menu_insert to R.string.layer_menu_insert,
            R.id.menu_resize to R.string.layer_menu_resize,
            R.id.menu_add_text to R.string.layer_menu_add_text,
            R.id.menu_done to R.string.layer_menu_done,
        ).forEach { (id, label) ->
            addView(TextView(context).apply {
                this.id = id
                setText(label)
                setTextColor(context.getColor(R.color.ink100))
                setPadding(24, 24, 24, 24)
                setOnClickListener { callbacks[id]?.invoke() }
            })
        }
    }

    fun setLayerCallback(callback: () -> Unit) { callbacks[R.id.menu_layers] = callback }
    fun setReplaceBackgroundCallback(callback: () -> Unit) { callbacks[R.id.menu_replace_background] = callback }
    fun setInsertCallback(callback: () -> Unit) { callbacks[R.id.menu_insert] = callback }
    fun setResizeCallback(callback: () -> Unit) { callbacks[R.id.menu_resize] = callback }
    fun setAddTextCallback(callback: () -> Unit) { callbacks[R.id.menu_add_text] = callback }
    fun setOnDoneCallback(callback: () -> Unit) { callbacks[R.id.menu_done] = callback }
}

/** A sub-menu: the presets of one setting of the layer, and Done. */
abstract class LayerSubMenu<T>(context: Context, attrs: AttributeSet?, presets: List<Pair<Int, Int>>) :
    LayerEditorMenu(context, attrs, presets) {
    private var presetCallback: ((EditorMenuItem?, T) -> Unit)? = null

    fun setItem(item: EditorMenuItem?) {
        layerItem = item
    }

    /** The callback gets the layer and the preset chosen for it. */
    fun setCallback(callback: (EditorMenuItem?, T) -> Unit) {
        presetCallback = callback
    }
}

/** The outlines a layer can have. */
class OutlineSubMenuView(context: Context, attrs: AttributeSet?) :
    LayerSubMenu<LayerOutline>(context, attrs, listOf(R.id.btn_outline to R.string.layer_menu_outline)) {
    var selectedOutline: LayerOutline = LayerOutline.None
}

/** The shadows a layer can have. */
class ShadowSubMenuView(context: Context, attrs: AttributeSet?) :
    LayerSubMenu<LayerShadow>(context, attrs, listOf(R.id.btn_shadow to R.string.layer_menu_shadow)) {
    var selectedShadow: LayerShadow = LayerShadow.None
}

/** The place of a layer (rotation, scale, flips). */
class TransformSubMenuView(context: Context, attrs: AttributeSet?) :
    LayerEditorMenu(context, attrs, listOf(R.id.option_transform to R.string.layer_menu_transform)) {
    private var onTransform: ((LayerTransformInfo) -> Unit)? = null

    fun setItem(item: EditorMenuItem?) {
        layerItem = item
    }

    fun setCallback(callback: (LayerTransformInfo) -> Unit) {
        onTransform = callback
    }
}

/**
 * The bottom panel that holds the menus. Its height is animated when a sheet opens over it and put
 * back after; [applyMenuHeight] sets the height of the open menu and whether it can be dragged.
 */
class EditorMenuLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var savedHeight = 0
    var menuHeight = 0
        private set
    var isDraggable = false
        private set

    fun animateToHeight(target: Int) {
        ValueAnimator.ofInt(height, target).apply {
            duration = 200
            addUpdateListener { anim -> updateLayoutParams { height = anim.animatedValue as Int } }
        }.start()
    }

    suspend fun applyMenuHeight(height: Int, draggable: Boolean) {
        menuHeight = height
        isDraggable = draggable
        updateLayoutParams { this.height = height }
    }
}

/** The frame of the canvas: it keeps the template's proportions. */
class PreviewAspectLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var aspectRatio: AspectRatio? = null
        private set

    fun setAspectRatio(ratio: AspectRatio) {
        aspectRatio = ratio
        requestLayout()
    }
}
