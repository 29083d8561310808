package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic

import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.screen.photoeditor.filter.mutableStateProperty

/** An Epoxy list of [items], rebuilt when they change; [callback] is told a tapped item and its position. */
abstract class BaseListEpoxyController<T> : EpoxyController() {
    var items: List<T> by mutableStateProperty(emptyList())
    var callback: ((T?, Int) -> Unit)? = null
}
