/*
 * Gathers string constants used across the program as keys, labels for text output, error messages
 * and a format pattern. Every field is static and not final, so a reassignment anywhere changes
 * the value that every later reader sees.
 */
package app.constants;

public class AppStrings {
    public static String slash = "/";
    public static String emptyBraces = "{}";
    /**
     * Starts with a comma and ends with an equals sign, so appending it and then a count yields
     * text such as ",misses=3".
     */
    public static String missesLabel = ",misses=";
    public static String fontConfigName = "fontconfig";
    public static String bitwiseRightShiftToken = "BITWISE_RIGHT_SHIFT";
    public static String fullMode = "full";
    public static String stringType = "string";
    public static String skippedStatus = "skipped";
    /**
     * Takes two %s arguments in order, response then error; formatting with "404" and "timeout"
     * yields a Failed line followed by indented "Response: 404" and "Error timeout" lines.
     */
    public static String failedResponseFormat = "Failed:\n  Response: %s\n  Error %s";
    public static String bottomBarKey = "bottomBar";
    public static String borderSizeKey = "borderSize";
    public static String thisLabel = "<this>";
    public static String requestTypesKey = "request_types";
    /**
     * Like missesLabel, it includes the separating comma and space, giving ", mNotification="
     * followed by the value.
     */
    public static String notificationLabel = ", mNotification=";
    public static String verticalBottomGuideKey = "verticalBottomGuide";
    public static String executeParamRequiredMessage = "execute parameter required";
    public static String varType = "VAR";
    public static String removeObjectAction = "remove_object";
    public static String bindingKey = "binding";
    public static String getIntentCall = "getIntent()";
    public static String arrayType = "ARRAY";
    public static String macName = "mac";
    public static String imagesKey = "images";
    public static String utf8Charset = "UTF-8";
    public static String serviceViewName = "ServiceView";
    public static String textColorKey = "text_color";
    public static String textCombineUpright = "text-combine-upright";
    /**
     * Ends with a space, so the missing id can be appended directly after it.
     */
    public static String missingViewIdMessage = "Missing required view with ID: ";
    public static String submitAdSignalsFailedMessage = "submitAdGetSignalsFailed ";
    public static String codecMaxResolutionMessage = "Codec max resolution adjusted to: ";
    public static String hvcCBoxName = "hvcC";
    public static String totalSizeKey = "total_size";
    public static String contentTypeHeader = "Content-Type";
    public static String baseName = "base";
    /**
     * Written in JVM type-descriptor form: a getCallbacks method taking no parameters and
     * returning kotlin.jvm.functions.Function1.
     */
    public static String getCallbacksSignature = "getCallbacks()Lkotlin/jvm/functions/Function1;";
    public static String recomposerAnimationTrace = "Recomposer:animation";
    public static String emptyString = "";
    public static String adChoiceName = "adchoice";
    public static String dataKey = "data";
    public static String unexpectedEofMessage = "Unexpected EOF";
    public static String dismissTypeKey = "DISMISS_TYPE";
    public static String trimmedSuffix = ",\n            |)";
    public static String openBrace = "{";
    public static String mBridgeBaseViewName = "MBridgeBaseView";
    public static String temporaryExperimentId = "gads:temporary_experiment_id:3";
    public static String singleLetterKey = "k";
    public static String internalErrorCode = "INTERNAL_ERROR";
    public static String acceptSingleValueAsArray = "ACCEPT_SINGLE_VALUE_AS_ARRAY";
    public static String negativeCapacityMessage = "capacity must be non-negative.";
    public static String newBuilderCall = "newBuilder()";
    public static String settingErroredMessage = "Setting errored";
    public static String emptyValue = "";
}
