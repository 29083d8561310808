package app.action2

import ixvelio.app.remove.data.SaveImageResult

/** A save of the layered picture: what was written, and whether it is still to be shown and shared. */
data class SavedLayerState(val saveResult: SaveImageResult?, val shouldSave: Boolean)

/** The layered picture could not be written. */
object SaveLayerFailed
