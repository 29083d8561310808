/*
 * Looks up a fixed group of charsets once, in the static initializer, and exposes three of them as
 * constants: the one named by AppStrings.utf8Charset, US-ASCII and ISO-8859-1.
 */
package app.passport.ui;

import app.constants.AppStrings;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextCharsets {
    /**
     * Both fields are volatile, so a value written on one thread is seen by readers on others;
     * they start as null.
     */
    public static volatile Charset defaultCharset;
    public static volatile Charset fallbackCharset;
    public static final Charset primary;

    public static final Charset ASCII;

    public static final Charset ISO_8859_1;

    static {
        // Charset.forName throws for a name it does not support. Any failed lookup in this block
        // therefore fails class initialization, and the class cannot be used after that.
        Charset charsetForName = Charset.forName(AppStrings.utf8Charset);
        Intrinsics.checkNotNullExpressionValue(charsetForName, "forName(...)");
        primary = charsetForName;
        // The UTF-16 variants are looked up, but the results are not kept.
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
        Charset asciiCharset = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(asciiCharset, "forName(...)");
        ASCII = asciiCharset;
        Charset latin1Charset = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(latin1Charset, "forName(...)");
        ISO_8859_1 = latin1Charset;
    }
}
