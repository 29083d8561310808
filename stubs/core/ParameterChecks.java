// Stands in for core.ParameterChecks, kotlin.jvm.internal.Intrinsics under a renamed class and
// member name, which no served artifact holds; it hands on to the real one.
package core;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
