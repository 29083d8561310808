package util

import analytics.InteractionTracker
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.File

/** Collects this flow while the owner is at least [state] (started unless named), stopping below it. */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, state: Lifecycle.State = Lifecycle.State.STARTED, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { collect { action(it) } } }
}

/** Collects this flow while the owner is started. */
fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit) =
    collectWithLifecycle(owner, Lifecycle.State.STARTED, action)

/** A path of a file that is on the device. */
fun String.isExistingFile(): Boolean = File(this).isFile

/** The screen was opened. */
fun InteractionTracker.screenOpened() = InteractionTracker.Event("screen_opened")

private val NOT_FILTERS = setOf("color", "flip_horizontal", "flip_vertical", "shadow", "outline")

/** The concept's effects that are picture filters (not its colour, flips, shadow or outline). */
fun Concept.toLayerFilters(): List<*> = effects.orEmpty().filter { it.name !in NOT_FILTERS }

/** The concept's outline effect, or none. */
fun Concept.toLayerOutline(): LayerOutline =
    if (effects.orEmpty().any { it.name == "outline" }) LayerOutline("outline", parseColor(), 4, 100) else LayerOutline.None

/** The concept's shadow effect, or none. */
fun Concept.toLayerShadow(): LayerShadow =
    if (effects.orEmpty().any { it.name == "shadow" }) LayerShadow("shadow", parseColor(), 50, 8, 0f, 0f) else LayerShadow.None

private fun Concept.parseColor(): Int =
    getColor()?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() } ?: android.graphics.Color.BLACK

/**
 * This layer with the given fields changed (null keeps a field). Background and text layers have no
 * picture, so needRemoveBackground and uri change only photo layers; another kind stays as it is.
 */
fun EditorMenuItem.copyLayer(
    isLocked: Boolean? = null,
    isShow: Boolean? = null,
    shadow: LayerShadow? = null,
    outline: LayerOutline? = null,
    transformInfo: LayerTransformInfo? = null,
    filters: List<*>? = null,
    needRemoveBackground: Boolean? = null,
    uri: Uri? = null,
): EditorMenuItem = when (this) {
    is EditorMenuImageItem -> copy(
        isLocked = isLocked ?: this.isLocked, isShow = isShow ?: this.isShow,
        shadow = shadow ?: this.shadow, outline = outline ?: this.outline,
        transformInfo = transformInfo ?: this.transformInfo, filters = filters ?: this.filters,
        needRemoveBackground = needRemoveBackground ?: this.needRemoveBackground, uri = uri ?: this.uri,
    )
    is EditorMenuTextItem -> copy(
        isLocked = isLocked ?: this.isLocked, isShow = isShow ?: this.isShow,
        shadow = shadow ?: this.shadow, outline = outline ?: this.outline,
        transformInfo = transformInfo ?: this.transformInfo, filters = filters ?: this.filters,
    )
    is EditorMenuBackgroundItem -> copy(
        isLocked = isLocked ?: this.isLocked, isShow = isShow ?: this.isShow,
        shadow = shadow ?: this.shadow, outline = outline ?: this.outline,
        transformInfo = transformInfo ?: this.transformInfo,
    )
    else -> this
}

/** The layer's picture adjustments (its filters); a background has none. */
val EditorMenuItem.adjusts: List<*>?
    get() = when (this) {
        is EditorMenuImageItem -> filters
        is EditorMenuTextItem -> filters
        else -> null
    }
