package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Bitmap
import imageinfo.ImageInfo
import ixvelio.app.remove.data.SaveImageResult
import text.TextResource

/** EditBackgroundUiModel's copy with named fields, as the screen's Kotlin code calls it. */
fun EditBackgroundUiModel.copy(
    editBitmap: Bitmap? = this.editBitmap,
    backgroundTypes: List<*>? = this.backgroundTypes,
    selectedTabIndex: Int = this.selectedTabIndex,
    selectedItemId: Pair<*, *>? = this.selectedItemId,
    opacity: Float = this.opacity,
    blur: Float = this.blur,
    progressLoading: TextResource? = this.progressLoading,
    saveImageResult: SaveImageResult? = this.saveImageResult,
    shouldShowSaveImagePopup: Boolean = this.shouldShowSaveImagePopup,
    objectInfo: ImageInfo? = this.objectInfo,
    backgroundInfo: ImageInfo? = this.backgroundInfo,
    availableSaveCount: Int? = this.availableSaveCount,
) = EditBackgroundUiModel(
    editBitmap, backgroundTypes, selectedTabIndex, selectedItemId, opacity, blur, progressLoading,
    saveImageResult, shouldShowSaveImagePopup, objectInfo, backgroundInfo, availableSaveCount,
)
