/*
 * The Epoxy model for ServiceView. Its builder methods record the service, callback and click
 * listener, and each calls onMutation before the change. bind copies all three onto the view, and
 * unbind clears the callback and listener so a recycled view keeps no old handlers. The view is
 * built in code rather than from a layout resource.
 */
package servicelist;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.subscription.SnapService;

/**
 * The model Epoxy's annotation processor generates for ServiceView (written by hand, only the
 * members the app calls). service is required.
 */
public class ServiceViewModel_ extends EpoxyModel<ServiceView> implements ServiceViewModelBuilder {
    /**
     * Stays null until service() is called; addTo rejects any model that still lacks it.
     */
    private SnapService service_SnapService;
    private ServiceCallback callback_ServiceCallback = null;
    /**
     * Holds the model-aware listener, wrapped as a plain view listener, or null.
     */
    private View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public ServiceView buildView(ViewGroup parent) {
        ServiceView v = new ServiceView(parent.getContext());
        // Match-width and wrap-height, the same size ServiceView declares for autoLayout.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The service check runs after the model has been added and validated, so a model without
        // a service throws IllegalStateException at that point.
        if (service_SnapService == null) {
            throw new IllegalStateException("A value is required for setService");
        }
    }

    @Override
    public void bind(ServiceView object) {
        super.bind(object);
        object.setService(service_SnapService);
        object.setCallback(callback_ServiceCallback);
        // ServiceView wraps this listener so that the stored callback runs after it on each tap.
        object.setClickListener(clickListener_OnClickListener);
    }

    @Override
    public void unbind(ServiceView object) {
        super.unbind(object);
        // The service is left as it is and only the handlers are cleared, because setService takes
        // a non-null SnapService.
        object.setCallback(null);
        object.setClickListener(null);
    }

    public ServiceViewModel_ service(SnapService service) {
        // A null service is refused here at once, so the check in addTo only catches a model that
        // was never given one.
        if (service == null) {
            throw new IllegalArgumentException("service cannot be null");
        }
        // onMutation is called before each change so that Epoxy can detect a model being changed
        // after it was added to a controller.
        onMutation();
        this.service_SnapService = service;
        return this;
    }

    public SnapService service() {
        return service_SnapService;
    }

    public ServiceViewModel_ callback(ServiceCallback callback) {
        onMutation();
        this.callback_ServiceCallback = callback;
        return this;
    }

    /** The listener is told which model and view were clicked. */
    public ServiceViewModel_ clickListener(final OnModelClickListener<ServiceViewModel_, ServiceView> clickListener) {
        onMutation();
        // WrappedEpoxyModelClickListener turns the model-aware listener into a
        // View.OnClickListener, and a null argument clears it.
        this.clickListener_OnClickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener<>(clickListener);
        return this;
    }

    @Override
    public ServiceViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ServiceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // buildView creates the view in code, so this layout is never needed.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getViewType() {
        // Every instance of this model shares view type 0.
        return 0;
    }
}
