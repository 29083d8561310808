package app.image

import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.load

/** Shows the picture at uri in view, through Coil, for as long as the fragment's view lives. */
fun Fragment.loadImage(view: ImageView, uri: Uri) {
    view.load(uri) { lifecycle(viewLifecycleOwner) }
}
