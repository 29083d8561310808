// Stands in for runtime.Checks, kotlin.jvm.internal.Intrinsics under a renamed class and member
// names, which no served artifact holds; each member hands on to the real one.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
