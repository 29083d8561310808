package servicelist

import app.subscription.SnapService
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener

// Written as Epoxy's annotation processor generates it for ServiceView (the builder interface and
// the EpoxyController extension), with only the members the app calls.
interface ServiceViewModelBuilder {
    fun id(key: CharSequence, vararg otherKeys: CharSequence): ServiceViewModelBuilder
    fun service(service: SnapService): ServiceViewModelBuilder
    fun callback(callback: ServiceCallback?): ServiceViewModelBuilder
    fun clickListener(clickListener: OnModelClickListener<ServiceViewModel_, ServiceView>?): ServiceViewModelBuilder
    fun spanSizeOverride(callback: EpoxyModel.SpanSizeOverrideCallback?): ServiceViewModelBuilder
}

inline fun EpoxyController.serviceView(modelInitializer: ServiceViewModelBuilder.() -> Unit) {
    add(ServiceViewModel_().apply { modelInitializer() })
}
