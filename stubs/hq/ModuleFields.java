// Stands in for the field hq.a_2.a (Koin Module's createdAtStart flag), which Koin keeps internal to Kotlin callers.
package hq;

import org.koin.core.module.Module;

public final class ModuleFields {
    private ModuleFields() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
