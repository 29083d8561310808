// Stands in for components.RegistrarProcessor, firebase-components' ComponentRegistrarProcessor under
// R8's name, over the stand-in ComponentSpec.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
