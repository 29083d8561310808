package layer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import br.ObservableDelegate

/** A picture placed on the photo editor's image as a graphic; [objectView] shows it. */
@SuppressLint("ViewConstructor")
class ObjectLayerView(context: Context) : ObservableDelegate(context, null) {
    val objectView: ImageView get() = getChildAt(0) as ImageView
}
