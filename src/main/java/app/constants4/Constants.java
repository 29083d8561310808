/*
 * Holds a flat set of public static string values that other code reads by field name, such as
 * keys, labels, separators, messages and fragments of call text. None of the fields is final, so
 * any class can reassign one and every later reader sees the new value. Nothing in this class
 * reads or sets them.
 */
package app.constants4;

public class Constants {
    public static String centerInside = "centerInside";

    public static String closingParenthesis = ")";

    public static String keywords = "KEYWORDS";

    /**
     * The leading and trailing spaces are part of the value, so it can sit directly between two
     * joined pieces of text without extra padding.
     */
    public static String inSeparator = " in ";

    public static String skipWithCountdownsVideoCountdown = "skip-with-countdowns-video-countdown";

    public static String sizeSeparator = ", size ";

    public static String pause = "pause";

    public static String uint64 = "UINT64";

    public static String customRendered = "CustomRendered";

    public static String javascript = "JAVASCRIPT";

    public static String serialDesc = "serialDesc";

    /**
     * Kept verbatim as an opaque value; nothing in this class interprets its content.
     */
    public static String encodedValue = "+EF+l1eHEjuR445L5ETgD58eDQCcfhCypNm97kN1L/4=";

    public static String newName = "newName";

    public static String checkFrequency = "checkFrequency";

    public static String renderLambdaToString = "renderLambdaToString(...)";

    public static String durationNanMessage = "Duration value cannot be NaN.";

    public static String enhanceImage = "enhance_image";

    public static String letterU = "u";

    public static String rid = "rid";

    public static String koinNotStartedMessage = "KoinApplication has not been started";

    public static String getRootCall = "getRoot(...)";

    public static String closingMarker = " <<<";

    public static String noNativeRender = "no_native_render";

    public static String source = "source";

    public static String loader = "Loader";

    public static String outerThisName = "this$0";

    public static String impressionOwner = "impressionOwner";

    public static String chineseLanguageCode = "zh";

    public static String shortKey = "zze";

    public static String per = "per";

    public static String status = "status";

    public static String cyan = "cyan";
}
