// Stands in for kotlin.jvm.internal.Intrinsics under its R8 name (util.Checks); hands on to it.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
