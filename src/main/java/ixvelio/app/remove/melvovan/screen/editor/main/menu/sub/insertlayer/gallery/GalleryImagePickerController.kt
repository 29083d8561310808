package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import app.subscription.ImageItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import xs.CameraModel
import xs.ImageItemModel
import xs.LoadingModel

/** What the gallery's image grid reports to its screen (GalleryFragment: sendImageUri, launchCamera). */
interface ImagePickerListener

/** The images of the chosen album, after a camera cell; a tapped image goes to the editor as a new layer. */
class GalleryImagePickerController(private val fragment: GalleryFragment) : PagingDataEpoxyController<ImageItem>() {

    override fun buildItemModel(currentPosition: Int, item: ImageItem?): EpoxyModel<*> {
        if (item == null) return LoadingModel().id("loading", currentPosition.toLong())
        return ImageItemModel().uri(item.uri)
            .onClick { _, _, _, _ -> fragment.sendImageUri(item.uri, false) }
            .id("image", item.id)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(listOf(CameraModel().onClick { _, _, _, _ -> fragment.launchCamera() }.id("camera")) + models)
    }
}
