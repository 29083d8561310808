package ixvelio.app.remove.melvovan.screen.home.list

import ixvelio.app.remove.melvovan.data.template.Template

/** One cell of a template list: the id and section of the category it comes from, and the template. */
data class TemplateItem(val category: String?, val categorySection: String, val template: Template?)
