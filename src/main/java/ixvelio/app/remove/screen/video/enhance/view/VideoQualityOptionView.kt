package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** The quality option's icon; a tap switches the option and tells the listener (view, selected). */
class VideoQualityOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setQualityIcon(iconRes: Int) = setImageResource(iconRes)

    fun setOnOptionChangeListener(listener: (View, Boolean) -> Unit) = setOnClickListener {
        isSelected = !isSelected
        listener(this, isSelected)
    }
}
