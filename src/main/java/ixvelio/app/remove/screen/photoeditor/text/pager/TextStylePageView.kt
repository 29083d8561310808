package ixvelio.app.remove.screen.photoeditor.text.pager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder

/** One page of the text-style pager: a tab's presets in a row; a tap goes to [onItemClick]. */
class TextStylePageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onItemClick: ((TextStyleBuilder) -> Unit)? = null

    private val controller = TextItemEpoxyController { onItemClick?.invoke(it) }

    init {
        addView(EpoxyRecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setController(controller)
        })
    }

    fun setStyles(styles: List<TextStyleBuilder>) {
        controller.styles = styles
    }
}
