package ixvelio.app.remove.melvovan.screen.editor.main

import android.view.View
import callback.ChannelProvider
import callback.Consumer
import callback.ContentFunction
import editor.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView

// The layer editor's calls on its canvas, under the names the screen uses for the canvas's own.

fun EditorPreviewView.addLayerView(item: EditorMenuItem) = addLayerItem(item)

fun EditorPreviewView.updateLayerView(item: EditorMenuItem) = updateLayerItem(item)

fun EditorPreviewView.applyTransform(layerId: Int, info: LayerTransformInfo) = setLayerTransform(layerId, info)

/** Frames the layer and shows its menu. */
fun EditorPreviewView.showControls(layerView: View) {
    showBounderAround(layerView)
    showObjectMenuFor(layerView)
}

/** Frames the layer again, so the frame follows it when it is raised or changed. */
fun EditorPreviewView.bringSelectionToFront(layerView: View) = showBounderAround(layerView)

/** A locked layer's frame is grey, an unlocked one's blue. */
fun EditorPreviewView.setLayerLock(locked: Boolean) = updateBoundaryColor(locked)

/** The selected layer is gone: its frame and menu go too. */
fun EditorPreviewView.onLayerRemoved() = hideMenuAndBounder()

/** A tap on the canvas: the layer view under it (if any) and its id. */
fun EditorPreviewView.setOnSingTapListener(listener: (View?, Int) -> Unit) {
    onSingTapListener = ContentFunction { id -> listener(layerContainerView.findViewById(id), id) }
}

/** A double tap on a layer: the layer's view. */
fun EditorPreviewView.setOnDoubleTapListener(listener: (View) -> Unit) {
    onDoubleTapListener = Consumer { item -> layerContainerView.findViewById<View>(item.layerId)?.let(listener) }
}

/** A layer moved: its new transform. */
fun EditorPreviewView.setOnTransformListener(listener: (LayerTransformInfo) -> Unit) {
    onTransformListener = ChannelProvider { _, _, info -> listener(info) }
}

fun EditorPreviewView.setDeleteCallback(callback: (EditorMenuItem) -> Unit) {
    deleteCallback = Consumer(callback)
}

fun EditorPreviewView.setEditCallback(callback: (EditorMenuItem) -> Unit) {
    editCallback = Consumer(callback)
}

/** A pick in a layer's More popup: the picked item's view and the layer's id. */
fun EditorPreviewView.setMoreCallback(callback: (View?, Int) -> Unit) {
    moreCallback = callback
}
