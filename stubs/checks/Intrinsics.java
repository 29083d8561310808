// Stands in for checks.Intrinsics, kotlin.jvm.internal.Intrinsics under a renamed class and member
// name, which no served artifact holds; it hands on to the real one.
package checks;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
