package ixvelio.app.remove.screen.photoeditor.text.input

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

/** A round swatch of the text colour row: a colour ("#RRGGBB"), ringed when selected, or "+". */
class TextColorItemView(context: Context, private val isPicker: Boolean) : View(context) {
    var color: String = "#000000"
    var itemSelected = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val r = width / 2F
        paint.style = Paint.Style.FILL
        paint.color = if (isPicker) Color.LTGRAY else Color.parseColor(color)
        canvas.drawCircle(r, r, r * 0.7F, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r * 0.1F
        paint.color = Color.DKGRAY
        if (isPicker) {
            canvas.drawLine(r * 0.6F, r, r * 1.4F, r, paint)
            canvas.drawLine(r, r * 0.6F, r, r * 1.4F, paint)
        } else if (itemSelected) {
            canvas.drawCircle(r, r, r * 0.9F, paint)
        }
    }
}

// The models Epoxy's annotation processor generates for the two swatches, with the controller
// extensions, written by hand with only the members TextColorEpoxyController calls.
class TextAddColorItemModel_ : EpoxyModel<TextColorItemView>() {
    private var clickListener: View.OnClickListener? = null

    fun clickListener(listener: View.OnClickListener?) = apply {
        onMutation()
        clickListener = listener
    }

    override fun buildView(parent: ViewGroup) = TextColorItemView(parent.context, isPicker = true)

    override fun bind(view: TextColorItemView) = view.setOnClickListener(clickListener)

    override fun unbind(view: TextColorItemView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 1
}

class TextColorItemModel_ : EpoxyModel<TextColorItemView>() {
    private var color = "#000000"
    private var itemSelected = false
    private var clickListener: View.OnClickListener? = null

    fun color(color: String) = apply {
        onMutation()
        this.color = color
    }

    fun itemSelected(selected: Boolean) = apply {
        onMutation()
        itemSelected = selected
    }

    fun clickListener(listener: OnModelClickListener<TextColorItemModel_, TextColorItemView>?) = apply {
        onMutation()
        clickListener = listener?.let { WrappedEpoxyModelClickListener(it) }
    }

    override fun buildView(parent: ViewGroup) = TextColorItemView(parent.context, isPicker = false)

    override fun bind(view: TextColorItemView) {
        view.color = color
        view.itemSelected = itemSelected
        view.setOnClickListener(clickListener)
        view.invalidate()
    }

    override fun unbind(view: TextColorItemView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType() = 2

    override fun equals(other: Any?) =
        other is TextColorItemModel_ && super.equals(other) && color == other.color && itemSelected == other.itemSelected

    override fun hashCode() = (super.hashCode() * 31 + color.hashCode()) * 31 + itemSelected.hashCode()
}

inline fun EpoxyController.textAddColorItem(init: TextAddColorItemModel_.() -> Unit) {
    add(TextAddColorItemModel_().apply(init))
}

inline fun EpoxyController.textColorItem(init: TextColorItemModel_.() -> Unit) {
    add(TextColorItemModel_().apply(init))
}
