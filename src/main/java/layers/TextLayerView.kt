package layers

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import br.ObservableDelegate
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder

/** A text placed on the photo editor's image as a graphic; [objectView] shows it in [style]. */
@SuppressLint("ViewConstructor")
class TextLayerView(context: Context) : ObservableDelegate(context, null) {
    val objectView = TextView(context).also { addView(it, 0) }
    var style: TextStyleBuilder? = null
}
