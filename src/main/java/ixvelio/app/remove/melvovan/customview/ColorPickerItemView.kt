package ixvelio.app.remove.melvovan.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View.OnClickListener
import androidx.appcompat.widget.AppCompatImageView
import ixvelio.app.remove.R

/** The colour-picker button of a colour row: a square icon of [iconSize] dp. Its model sets both. */
class ColorPickerItemView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var iconSize = 0f
        private set
    var listener: OnClickListener? = null
        private set

    init {
        setImageResource(R.drawable.layer_icon_placeholder)
    }

    fun setIconSizeDp(size: Float) {
        iconSize = size
    }

    fun setClickListener(listener: OnClickListener?) {
        this.listener = listener
    }
}
