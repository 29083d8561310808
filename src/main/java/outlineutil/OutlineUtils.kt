package outlineutil

import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline

/** The layer has no outline. */
fun LayerOutline.isNone(): Boolean = id == LayerOutline.None.id
