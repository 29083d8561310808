// Stands in for uj.q1_2, R8's merge of kotlin.jvm.internal.Intrinsics with a kotlin.text char
// helper, which no served artifact holds under that name; g is kotlinx.coroutines' awaitAll. Each member hands on to the real one.
package uj;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class q1_2 {
    private q1_2() {
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void s(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void t0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String Y(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    public static Object g(java.util.Collection deferreds, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.AwaitKt.awaitAll(deferreds, continuation);
    }
}
