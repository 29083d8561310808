/*
 * Builds one resize grid item per template and tracks which template is selected. Setting items,
 * callback or selectedTemplate requests a model rebuild. A click routed to onTemplateClick updates
 * the selection first, then notifies the callback.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.view.View
import app.click.ClickDispatcher
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.melvovan.data.template.Template
import kotlin.math.max
import kotlin.properties.Delegates
import templates.aspectRatioValue

class ResizeController : EpoxyController() {

    var items: List<Template> by Delegates.observable<List<Template>>(emptyList()) { _, _, _ -> requestModelBuild() }

    var callback: ((Template) -> Unit)? by Delegates.observable<((Template) -> Unit)?>(null) { _, _, _ -> requestModelBuild() }

    var selectedTemplate: Template? by Delegates.observable<Template?>(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        // Ratio of the narrowest template, but never below 0.25
        var maxDimension: String? = items.filter { it.id != "Template_Original_Id" }.minByOrNull {
            it.aspectRatioValue
        }?.let {
            "${(max(it.aspectRatioValue, 0.25f) * 100).toInt()}:100"
        }
        items.forEach { template ->
            resizeAspectItem {
                id(template.toString())
                item(template)
                gridCol("4.5")
                maxDimension(maxDimension)
                // Uses equality, so any template equal to the selected one shows as selected.
                itemSelected(selectedTemplate == template)
                // Any kind past 18 is ClickDispatcher's resize template click.
                clickListener(ClickDispatcher(19, this@ResizeController, template))
            }
        }
    }

    companion object {
        @JvmStatic
        fun onTemplateClick(controller: ResizeController, template: Template, view: View) {
            // Setting the selection triggers a rebuild before the callback runs.
            controller.selectedTemplate = template
            controller.callback?.invoke(template)
        }
    }
}
