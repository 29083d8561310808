// Stands in for slots.RuntimeChecks, Compose runtime's runtimeCheck under a renamed package: check hands on to it.
package slots;

import androidx.compose.runtime.ComposerKt;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void check(boolean value) {
        ComposerKt.runtimeCheck(value);
    }
}
