package norvitra

import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo

/** A snapshot of the passport editor: both picks and both view transforms, compared by value. */
data class EditorState(
    val background: ClothItem?,
    val cloth: ClothItem?,
    val imageTransform: NorviTraLayerTransformInfo,
    val clothTransform: NorviTraLayerTransformInfo,
)
