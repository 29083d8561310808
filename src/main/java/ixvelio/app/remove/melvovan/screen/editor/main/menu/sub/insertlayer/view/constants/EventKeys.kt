package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.constants

/** Analytics parameter names; the hidden literal stays hidden: each key is its own field name. */
object EventKeys {
    const val POPUP_PARAM = "POPUP_PARAM"
}
