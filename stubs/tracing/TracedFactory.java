// Stands in for tracing.TracedFactory, firebase-common's ComponentMonitor factory lambda under R8's name:
// it creates the component inside a FirebaseTrace section named after it.
package tracing;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

import components.ComponentSpec;

public final class TracedFactory implements ComponentFactory {
    public final String name;
    public final ComponentSpec component;
    public final int kind;

    public TracedFactory(String name, ComponentSpec component, int kind) {
        this.name = name;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(name);
            return component.factory.create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
