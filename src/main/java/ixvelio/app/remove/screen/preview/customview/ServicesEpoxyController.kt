/*
 * Builds one Epoxy menu item per service and rebuilds whenever the list, callbacks, limit flag or
 * selection changes. Each item gets a click dispatcher that carries this controller and its
 * service. handleServiceClick passes the service on to the menu view's PreviewFilterListener
 * through the callbacks wrapper.
 */
package ixvelio.app.remove.screen.preview.customview

import android.view.View
import app.click.ClickDispatcher
import com.airbnb.epoxy.EpoxyController
import app.editor.preview.PreviewFilterListener
import app.subscription.SnapService
import kotlin.properties.Delegates

class ServicesEpoxyController : EpoxyController() {
    // Every property change rebuilds the models
    var services: List<SnapService> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }
    var callbacks: Callbacks? by Delegates.observable<Callbacks?>(null) { _, _, _ -> requestModelBuild() }
    var reachLimit: Boolean by Delegates.observable(false) { _, _, _ -> requestModelBuild() }
    var selectedService: String? by Delegates.observable<String?>(null) { _, _, _ -> requestModelBuild() }

    /**
     * Highlighting and the limit badge apply only to "remove_text" and "remove_wire". For example,
     * with selectedService "remove_wire" and reachLimit true, that item is both selected and
     * badged, while other services show neither.
     */
    private fun shouldHighlightService(service: String): Boolean =
        selectedService == service && (service == "remove_text" || service == "remove_wire")

    private fun shouldShowLimitBadge(service: String): Boolean =
        reachLimit && (service == "remove_text" || service == "remove_wire")

    override fun buildModels() {
        for (service in services) {
            val onClickListener = ClickDispatcher(12, this, service)
            val model = MenuItemModel_()
            // The service's string id becomes the model id, so it should be unique across the
            // list.
            model.id(service.service)
            model.item(service)
            model.showLimitBadge(shouldShowLimitBadge(service.service))
            model.showSelected(shouldHighlightService(service.service))
            model.onClick(onClickListener)
            add(model)
        }
    }

    interface Callbacks

    companion object {
        @JvmStatic
        fun handleServiceClick(controller: ServicesEpoxyController, service: SnapService, view: View) {
            // With null callbacks the click is dropped. Otherwise the callbacks must be a
            // ClickListenerWrapper, and both kind branches make the same listener call.
            controller.callbacks?.let {
                val wrapper = it as ClickListenerWrapper
                when (wrapper.kind) {
                    0 -> (wrapper.menuView.callbacks as PreviewFilterListener?)?.onToolClicked(service)
                    else -> (wrapper.menuView.callbacks as PreviewFilterListener?)?.onToolClicked(service)
                }
            }
        }
    }
}
