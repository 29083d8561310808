package ixvelio.app.remove.screen.removebg.editbackground

import imageinfo.ImageInfo

/** One step of the edit-background screen's undo history: the chosen background, its opacity and blur, and where the object and the background sat. */
class EditSnapshot(
    @JvmField val backgroundInfo: Pair<*, *>?,
    @JvmField val opacity: Float,
    @JvmField val blur: Float,
    @JvmField val saveImageInfo: ImageInfo?,
    @JvmField val availableSaveInfo: ImageInfo?,
)
