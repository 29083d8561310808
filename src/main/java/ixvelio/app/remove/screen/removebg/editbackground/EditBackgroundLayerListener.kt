package ixvelio.app.remove.screen.removebg.editbackground

import ixvelio.app.remove.customview.layer.SnapLayerImageView

/** Set on the background photo layer: once the layer is moved, its place goes into the screen's state. */
class EditBackgroundLayerListener(@JvmField val fragment: EditBackgroundFragment, @JvmField val layer: SnapLayerImageView)
