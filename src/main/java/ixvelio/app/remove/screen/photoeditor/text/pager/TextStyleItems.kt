package ixvelio.app.remove.screen.photoeditor.text.pager

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** A sample of a text style: "Aa" drawn in the style's colour, size and face. */
class TextStyleItemView(context: Context) : TextView(context) {
    init {
        text = "Aa"
        gravity = Gravity.CENTER
    }

    fun setStyle(style: TextStyleBuilder) {
        textSize = style.textSize
        setTextColor(style.textColor)
        setBackgroundColor(style.background)
        setTypeface(Typeface.create(typeface, style.textStyle), style.textStyle)
    }
}

// The model Epoxy's annotation processor generates for a style sample, written by hand.
class TextStyleItemViewModel_(val style: TextStyleBuilder, val selected: Boolean) : EpoxyModel<TextStyleItemView>() {
    var clickListener: View.OnClickListener? = null

    override fun buildView(parent: ViewGroup) = TextStyleItemView(parent.context)

    override fun bind(view: TextStyleItemView) {
        view.setStyle(style)
        view.isSelected = selected
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: TextStyleItemView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 0

    override fun equals(other: Any?) =
        other is TextStyleItemViewModel_ && super.equals(other) && style == other.style && selected == other.selected

    override fun hashCode() = listOf(super.hashCode(), style, selected).hashCode()
}

/** The text styles to pick from; a tap selects the style and tells [onStyleSelected]. */
class TextItemEpoxyController(private val onStyleSelected: (TextStyleBuilder) -> Unit) : EpoxyController() {
    var styles: List<TextStyleBuilder> by mutableStateProperty(emptyList())
    var selectedId: String? by mutableStateProperty(null)

    override fun buildModels() {
        styles.forEach { style ->
            TextStyleItemViewModel_(style, style.id == selectedId).apply {
                clickListener = l1_2(OnModelClickListener<TextStyleItemViewModel_, TextStyleItemView> { m, v, clicked, p ->
                    onTextStyleClick(this@TextItemEpoxyController, style, m, v, clicked, p)
                })
            }.id(style.id).addTo(this)
        }
    }

    companion object {
        fun onTextStyleClick(
            controller: TextItemEpoxyController, style: TextStyleBuilder, model: TextStyleItemViewModel_,
            view: TextStyleItemView, clickedView: View, position: Int,
        ) {
            controller.selectedId = style.id
            controller.onStyleSelected(style)
        }
    }
}
