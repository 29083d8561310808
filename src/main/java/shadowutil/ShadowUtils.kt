package shadowutil

import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/** The layer has no shadow. */
fun LayerShadow.isNone(): Boolean = id == LayerShadow.None.id
