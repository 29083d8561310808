package ixvelio.app.remove.screen.preview.customview

import ixvelio.app.remove.melvovan.data.template.Template

/** What TemplateMenuView tells when a template of its row is tapped. */
fun interface TemplateMenuListener {
    fun onTemplateClick(template: Template)
}
