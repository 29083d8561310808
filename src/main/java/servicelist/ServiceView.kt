/*
 * A tile in the services grid, laid out vertically and centered horizontally. Epoxy model props
 * fill a 48dp icon and a label from a SnapService. A tap runs the model's click listener and then
 * the stored ServiceCallback.
 */
package servicelist

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.subscription.SnapService
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

/** One tool of a services grid: its icon over its short name. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val label = TextView(context)
    private var callback: ServiceCallback? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Converts 48dp to pixels by the screen density; at a density of 3.0 this gives 144
        // pixels.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        addView(label)
    }

    @ModelProp
    fun setService(service: SnapService) {
        icon.setImageResource(service.iconRes)
        // A shortLabelRes of 0 means there is no string resource, so the label falls back to the
        // service field as plain text.
        if (service.shortLabelRes != 0) label.setText(service.shortLabelRes) else label.text = service.service
    }

    @CallbackProp
    fun setCallback(callback: ServiceCallback?) {
        // The callback is only stored here. It fires only from the click wrapper, so it never runs
        // while no click listener is set.
        this.callback = callback
    }

    /** A tap runs [listener] first, then the callback. */
    @CallbackProp
    fun setClickListener(listener: OnClickListener?) {
        // A null listener removes the click handler entirely, which also stops the callback from
        // firing.
        setOnClickListener(listener?.let { l -> OnClickListener { l.onClick(it); callback?.onServiceClick() } })
    }
}
