/*
 * Holds shared string values as static fields of one class: preference and map keys, message
 * texts, URL query fragments and names. Code elsewhere reads the same text through one reference
 * instead of repeating the literal.
 */
package app.constants2;

public class StringConstants {

    public static String lastRefreshTime = "last_refresh_time";

    public static String editorPreview = "editor_preview";

    public static String applicationContextKey = "applicationContext";

    public static String callbackId = "callbackId";


    public static String createSubstitutedCopyName = "createSubstitutedCopy";

    public static String emptyString = "";
    public static String adMetadataMainThreadError = "getAdMetadata must be called on the main UI thread.";
    public static String metricsReportUtilName = "MetricsReportUtil";
    /**
     * Starts with a semicolon and space and ends with a space, so it can be placed straight
     * between a message and a path without extra padding.
     */
    public static String pathSeparatorMessage = "; at path ";
    public static String unifiedNativeAdInterface =
            "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd";
    /**
     * Ends in a dot, so a caller appends the remaining suffix directly after it.
     */
    public static String aacCodecPrefix = "mp4a.40.";
    public static String elementsKey = "elements";
    public static String inMobiName = "InMobi";
    public static String orSeparator = " or ";
    public static String thisPlaceholder = "<this>";
    public static String trackUrlKey = "trackurl";
    public static String lgmModelName = "LGM-X320S";
    /**
     * Starts with an ampersand, as cidParam does, so both assume a query string that already has
     * at least one parameter; the value goes right after the equals sign.
     */
    public static String clickTypeParam = "&click_type=";
    public static String updateCountdownName = "updateCountdown";
    public static String cidParam = "&cid=";
    public static String substringPlaceholder = "substring(...)";
    public static String keyWordKey = "key_word";
    public static String gdName = "GD";
    public static String destinationDirError = "Unable to access Destination Directory";
    public static String typeKey = "type";
    public static String unityName = "unity";
    public static String updatedAtSeparator = ", updatedAt=";
    public static String enumClassKey = "enumClass";
    public static String clickKey = "click";
    public static String getDefaultTypeName = "getDefaultType";
    public static String credentialNullMessage = "credential cannot be null";
    public static String progressKey = "progress";
    public static String tagKey = "tag";
    public static String appContextKey = "appContext";
    public static String lastReportTime = "last_report_time";
}
