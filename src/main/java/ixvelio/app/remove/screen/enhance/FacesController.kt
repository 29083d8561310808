package ixvelio.app.remove.screen.enhance

import android.content.Context
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import enhance.EnhanceEvent
import enhance.Face
import ixvelio.app.remove.R
import kotlin.properties.Delegates

/** The faces found on the image, as a row of thumbnails; a tap on one reports an [EnhanceEvent]. */
class FacesController(val context: Context) : EpoxyController() {
    private var listener: EnhanceListener? = null

    /** Setting the faces rebuilds the row. */
    var faces: List<Face> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    fun setListener(listener: EnhanceListener) {
        this.listener = listener
    }

    override fun buildModels() {
        faces.forEach { face -> FaceModel(face) { listener?.onEvent(EnhanceEvent(face)) }.id(face.faceId.toLong()).addTo(this) }
    }

    private class FaceModel(val face: Face, val onClick: () -> Unit) : EpoxyModel<ImageView>() {
        override fun getDefaultLayout() = R.layout.item_enhance_face

        override fun bind(view: ImageView) {
            view.setImageBitmap(face.bitmap)
            view.isEnabled = face.selectable
            view.setOnClickListener { onClick() }
        }
    }
}
