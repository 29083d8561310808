package ixvelio.app.remove.screen.photoeditor.crop

import androidx.annotation.DrawableRes

/** An option of the crop menu; SnapPhotoEditorView.setCropOption applies it to the crop view. */
sealed class CropItem {
    /** The option's analytics id: a ratio's title, else its name (as the menu labels it). */
    val id: String get() = (this as? CustomAspectCrop)?.title ?: javaClass.simpleName.removeSuffix("Crop")
}

/** Back to the whole image at its own proportions. */
object ResetCrop : CropItem()

object FlipCrop : CropItem()

object Rotate90Crop : CropItem()

/** Any proportions. */
object FreeAspectCrop : CropItem()

/** 1:1. */
object SquareAspectCrop : CropItem()

/** 4:5, a feed post. */
object Aspect4x5Crop : CropItem()

/** 9:16, a story. */
object Aspect9x16Crop : CropItem()

/** A fixed width to height, e.g. railWidth 16 and railHeight 9 give 16:9. */
class CustomAspectCrop(
    val title: String,
    @DrawableRes val drawable: Int,
    railWidth: Int,
    railHeight: Int,
) : CropItem() {
    val width = railWidth
    val height = railHeight
}
