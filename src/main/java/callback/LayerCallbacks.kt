package callback

import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo

/** Takes one value (a layer to delete, edit or open). */
fun interface Consumer<T> {
    fun accept(value: T)
}

/** Takes one value and answers (a layer id for its menu or a tap). */
fun interface ContentFunction<T, R> {
    operator fun invoke(value: T): R
}

/** Hears a layer's transform: its id, its transform when the gesture began, and now. */
fun interface ChannelProvider {
    fun accept(layerId: Int, start: LayerTransformInfo?, current: LayerTransformInfo)
}
