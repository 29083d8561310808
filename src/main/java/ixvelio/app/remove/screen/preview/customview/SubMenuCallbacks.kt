package ixvelio.app.remove.screen.preview.customview

import app.editor.preview.PreviewFilterListener
import filtermenu.ClickListenerWrapper as FilterClickListener
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.network.model.LUTItem

/** The editor preview menu's template and filter panels, handing their picks to host's callbacks. */
class SubMenuCallbacks(@JvmField val host: EditorMenuView) : TemplateMenuListener, FilterClickListener {
    override fun onTemplateClick(template: Template) {
        (host.callbacks as PreviewFilterListener?)?.activity?.onTemplateSelected(template)
    }

    override fun invoke(item: LUTItem) {
        host.callbacks?.onFilterClicked(item)
    }
}
