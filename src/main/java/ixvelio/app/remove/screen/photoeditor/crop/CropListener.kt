package ixvelio.app.remove.screen.photoeditor.crop

/** Told by the crop menu which option was tapped. */
interface CropListener {
    fun onCropItemSelected(item: CropItem)
}
