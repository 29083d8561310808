package sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerSource

/** A sheet of the layer editor over its menu; [onDismiss] runs when it closes. */
abstract class LayerEditorSheet : BottomSheetDialogFragment() {
    var onDismiss: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    protected fun titleView(inflater: LayoutInflater, title: Int) = TextView(inflater.context).apply {
        setText(title)
        setTextColor(context.getColor(R.color.ink100))
        setPadding(48, 48, 48, 48)
    }
}

/** Picks the picture of a layer or of the background, from the device's photos or stock photos. */
class InsertLayerBottomSheet : LayerEditorSheet() {
    var source: InsertLayerSource = InsertLayerSource.GALLERY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        titleView(inflater, if (source == InsertLayerSource.STOCK) R.string.insert_layer_stock else R.string.insert_layer_gallery)
}

/**
 * Picks a new photo layer (KEY_NEW_LAYER) or the photo of the selected one, from the device's
 * photos (GalleryFragment, which hands the pick to the editor).
 */
class NewImageBottomSheet : LayerEditorSheet() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView(inflater, if (arguments?.getBoolean("KEY_NEW_LAYER") == true) R.string.new_image_add else R.string.new_image_replace))
            addView(FrameLayout(context).apply { id = R.id.new_image_gallery }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.new_image_gallery, GalleryFragment()).commitNow()
        }
    }
}
