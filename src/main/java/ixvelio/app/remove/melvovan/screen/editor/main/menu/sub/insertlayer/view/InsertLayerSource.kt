package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view

/** Which tab the insert-layer sheet opens on: the device's photos or the stock photos. */
enum class InsertLayerSource { GALLERY, STOCK }
