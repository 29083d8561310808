package layers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A view of the layer canvas that draws one layer. */
abstract class Layer(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle)

/** A layer that is drawn into the template's own size when the work is saved. */
abstract class RatioLayer(context: Context, attrs: AttributeSet?, defStyle: Int) : Layer(context, attrs, defStyle)
