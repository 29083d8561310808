package app.restoration.model

import app.anime.result.MediaType
import ixvelio.app.remove.data.SaveImageResult
import text.TextResource

/** RestorationUiModel's copy as its Kotlin callers name it: every field not named keeps its value. */
fun RestorationUiModel.copy(
    editBitmapFilePath: String? = this.editBitmapFilePath,
    imageId: String? = this.imageId,
    outputImageId: String? = this.outputImageId,
    outputFilePath: String? = this.outputFilePath,
    progressLoading: TextResource? = this.progressLoading,
    hasError: Boolean = this.hasError,
    saveImageResult: SaveImageResult? = this.saveImageResult,
    showImageSavedMessage: Boolean = this.showImageSavedMessage,
    showVideoSavedMessage: Boolean = this.showVideoSavedMessage,
    videoUrl: String? = this.videoUrl,
    videoGalleryPath: String? = this.videoGalleryPath,
    videoInternalStoragePath: String? = this.videoInternalStoragePath,
    tab: MediaType = this.tab,
    availableSaveCount: Int? = this.availableSaveCount,
    imageUrl: String? = this.imageUrl,
    effect: String? = this.effect,
) = RestorationUiModel(
    editBitmapFilePath, imageId, outputImageId, outputFilePath, progressLoading, hasError, saveImageResult,
    showImageSavedMessage, showVideoSavedMessage, videoUrl, videoGalleryPath, videoInternalStoragePath, tab, availableSaveCount,
    imageUrl, effect
)
