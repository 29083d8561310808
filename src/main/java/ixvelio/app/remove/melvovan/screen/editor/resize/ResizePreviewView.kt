package ixvelio.app.remove.melvovan.screen.editor.resize

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem

/**
 * The resize screen's picture of the work: its background, and its layers drawn as one picture
 * over it, fitted into the new size ("FIT") or filling it ("FILL").
 */
class ResizePreviewView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val backgroundView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val conceptView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    init {
        addView(backgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(conceptView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setBackground(item: EditorMenuBackgroundItem) {
        val color = item.color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.WHITE
        backgroundView.setBackgroundColor(color)
        item.uri?.let { backgroundView.load(it) }
    }

    fun setConcept(uri: Uri) {
        conceptView.load(uri)
    }

    fun setFitMode(mode: String) {
        conceptView.scaleType = if (mode == "FILL") ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
    }

    /** The background's rotation and flips, kept in the new size. */
    fun setTransform(info: LayerTransformInfo?) {
        backgroundView.rotation = info?.rotation ?: 0f
        backgroundView.scaleX = if ((info?.scaleX ?: 1f) < 0f) -1f else 1f
        backgroundView.scaleY = if ((info?.scaleY ?: 1f) < 0f) -1f else 1f
    }
}
