package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The thumbnail of a layer in the layer list. */
class EditorMenuThumbnailImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
