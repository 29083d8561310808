/*
 * Draws a round colour swatch fed by an Epoxy model. The model's setters call onMutation before
 * storing a value, and bind copies colour, size, selection and listener into the view, then asks
 * for a new layout so a changed size is measured again. The view sizes itself from sizeDp alone
 * and paints on each draw.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.l1_2

/** A round swatch of a profile photo's background colour ("#RRGGBB"), ringed when selected. */
class ProfilePhotoColorView(context: Context) : View(context) {
    var color = "#FFFFFF"
    var sizeDp = 40f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored: 40 dp at density 2.75 gives a 110 px square.
        val size = (sizeDp * resources.displayMetrics.density).toInt()
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val r = width / 2F
        paint.style = Paint.Style.FILL
        // color must parse as a colour string, or parseColor throws while drawing.
        paint.color = Color.parseColor(color)
        canvas.drawCircle(r, r, r * 0.7F, paint)
        if (isSelected) {
            paint.style = Paint.Style.STROKE
            // A stroke 0.1r wide centred on 0.9r covers 0.85r to 0.95r, so the ring stays inside
            // the view.
            paint.strokeWidth = r * 0.1F
            paint.color = Color.DKGRAY
            canvas.drawCircle(r, r, r * 0.9F, paint)
        }
    }
}

// The model Epoxy's annotation processor generates for the swatch, written by hand with only the
// members ProfilePhotoColorEpoxyController calls.
class ProfilePhotoColorViewModel_ : EpoxyModel<ProfilePhotoColorView>() {
    private var color = "#FFFFFF"
    private var selected = false
    private var size = 40f
    private var clickListener: View.OnClickListener? = null

    fun color(color: String) = apply { onMutation(); this.color = color }

    fun selected(selected: Boolean) = apply { onMutation(); this.selected = selected }

    fun size(size: Float) = apply { onMutation(); this.size = size }

    fun clickListener(listener: OnModelClickListener<ProfilePhotoColorViewModel_, ProfilePhotoColorView>) = apply {
        onMutation()
        clickListener = l1_2(listener)
    }

    override fun buildView(parent: ViewGroup) = ProfilePhotoColorView(parent.context)

    override fun bind(view: ProfilePhotoColorView) {
        view.color = color
        view.sizeDp = size
        view.isSelected = selected
        view.setOnClickListener(clickListener)
        view.requestLayout()
    }

    /**
     * Clearing the listener keeps a recycled view from reporting clicks to this model.
     */
    override fun unbind(view: ProfilePhotoColorView) = view.setOnClickListener(null)

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Views are built in code.")

    override fun getViewType(): Int = 0

    /**
     * The click listener is left out, so a new listener alone does not count as a change.
     */
    override fun equals(other: Any?) = other is ProfilePhotoColorViewModel_ && super.equals(other) &&
        color == other.color && selected == other.selected && size == other.size

    override fun hashCode() = listOf(super.hashCode(), color, selected, size).hashCode()
}
