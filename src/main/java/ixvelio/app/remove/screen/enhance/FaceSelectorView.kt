/*
 * Shows the current face's bitmap, replaced on each set. A tap sends an EnhanceEvent for that
 * face, and does nothing while the face or listener is null.
 */
package ixvelio.app.remove.screen.enhance

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import enhance.EnhanceEvent
import enhance.Face

/** The selected face, large; a tap selects it again and reports an [EnhanceEvent]. */
class FaceSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    /**
     * Null until setListener is called.
     */
    private var listener: EnhanceListener? = null

    var face: Face? = null
        set(value) {
            field = value
            // A null face clears the image.
            setImageBitmap(value?.bitmap)
        }

    init {
        setOnClickListener { face?.let { listener?.onEvent(EnhanceEvent(it)) } }
    }

    fun setListener(listener: EnhanceListener) {
        this.listener = listener
    }
}
