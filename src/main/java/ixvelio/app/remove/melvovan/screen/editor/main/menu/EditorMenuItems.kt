package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.net.Uri
import android.os.Parcelable
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import kotlinx.parcelize.Parcelize

/** A photo layer: its picture, and whether its background is to be removed. */
data class EditorMenuImageItem(
    override val layerId: Int,
    val uri: Uri? = null,
    override val transformInfo: LayerTransformInfo? = null,
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
    val filters: List<*> = emptyList<Any>(),
    val needRemoveBackground: Boolean = false,
    val color: String? = null,
    val isSample: Boolean = false,
    val isAutoLightOn: Boolean = false,
    val autoLightUri: Uri? = null,
    val title: String? = null,
) : EditorMenuItem()

/** A text layer. */
data class EditorMenuTextItem(
    override val layerId: Int,
    val textItem: TextItem,
    override val transformInfo: LayerTransformInfo? = null,
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
    val filters: List<*> = emptyList<Any>(),
) : EditorMenuItem()

/** The canvas background: a picture or a colour. */
@Parcelize
data class EditorMenuBackgroundItem @JvmOverloads constructor(
    val label: String? = null,
    val uri: Uri? = null,
    val color: String? = null,
    override val layerId: Int,
    override val transformInfo: LayerTransformInfo? = null,
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
    val generationStyleId: String? = null,
    val title: String? = null,
) : EditorMenuItem(), Parcelable
