/*
 * Holds a shared pool of string constants used by unrelated code: JavaScript and SQL text, MIME
 * types, cipher and key-template names, preference and event keys, log prefixes and error
 * messages. Every field is a public, static, non-final String, so any code can reassign one, and
 * later readers see whatever value was written last. The static block sets each field once, when
 * the class is initialized.
 */
package com.bytedance.sdk.openadsdk.adapter.constants;

/**
 * Has no constructor or methods; all state lives in the static fields.
 */
public class AdapterConstants {
    /**
     * Each field starts as null and gets its value from the static block below.
     */
    public static String thisLabel;
    public static String unknownVideoMimeType;
    public static String timeToRequestCompletedPrefix;
    public static String arrayTypeName;
    public static String nativeCanvas;
    public static String binding;
    public static String mraidNotifyCommandCompleteScript;
    public static String auto;
    public static String opaqueValue;
    public static String gmsSigninWaitForTokenRefreshAction;
    public static String viewLabel;
    public static String getBytesCharsetExpression;
    public static String openAdKey;
    public static String reflectionMethodZzf;
    public static String translucentWhiteColor;
    public static String tagTooShortMessage;
    public static String ttUserKey;
    public static String fNumberName;
    public static String reflectionMethodZzg;
    public static String getWebViewClientAction;
    public static String cctNotSupportedMessage;
    public static String descriptorTypeKey;
    public static String webViewMissingMessage;
    public static String closeLabel;
    public static String archDiskIoPrefix;
    public static String vector2;
    public static String enhancedIntelligibilityValue;
    public static String chacha20Poly1305RawName;
    public static String scarCsiEnabledFlag;
    public static String pngExtension;
    public static String showSubvVideoFoodKey;
    public static String recentWorkSpecQuery;
    public static String tlsEcdhRsaAes256GcmSha384;
    public static String mpegL2MimeType;
    public static String runStateLogPrefix;
    public static String underscore;
    public static String hmacSha512256TagName;
    public static String offline;
    public static String appSetIdMissingMessage;
    public static String defaultValue;
    public static String nullString;
    public static String lottieExpressionsUnsupportedMessage;
    public static String hexLeadingCharMessage;
    public static String twelve;
    public static String affectsTypeParamsSeparator;
    public static String playServicesUnavailableMessage;
    public static String plusSign;
    public static String onErrorPrefix;
    public static String vUnlockProKey;
    public static String mediaViewPlayerViewName;
    public static String dailyErrorEventsCountKey;

    static {
        // Java runs this block once, on first initialization of the class, so outside reads
        // already see these values. No value is built from another, so the order of assignments
        // carries no dependency.
        AdapterConstants.thisLabel = "<this>";
        AdapterConstants.unknownVideoMimeType = "video/x-unknown";
        AdapterConstants.timeToRequestCompletedPrefix = "timeToRequestCompletedUs_";
        AdapterConstants.arrayTypeName = "Array";
        AdapterConstants.nativeCanvas = "nativeCanvas";
        AdapterConstants.binding = "binding";
        // A complete JavaScript call with no arguments, stored as text; it only runs if some
        // caller hands it to a script evaluator.
        AdapterConstants.mraidNotifyCommandCompleteScript = "window.vungle.mraidBridge.notifyCommandComplete()";
        AdapterConstants.auto = "auto";
        // Kept verbatim; nothing in this class reads or transforms it.
        AdapterConstants.opaqueValue = "LdxThdi1WBKXDgfQhgHQWktTJdv/YkQ/J75ghrcsWrPQJv==";
        AdapterConstants.gmsSigninWaitForTokenRefreshAction = "com.google.android.gms.signin.internal.waitForAccessTokenRefresh";
        AdapterConstants.viewLabel = "view";
        // Source-code text kept as a string, not an expression that is evaluated here.
        AdapterConstants.getBytesCharsetExpression = "(this as java.lang.String).getBytes(charset)";
        AdapterConstants.openAdKey = "open_ad";
        AdapterConstants.reflectionMethodZzf = "zzf";
        // Android #AARRGGBB color: alpha 0xA8 is 168 of 255, so this is white at about 66%
        // opacity.
        AdapterConstants.translucentWhiteColor = "#A8FFFFFF";
        AdapterConstants.tagTooShortMessage = "tag too short";
        AdapterConstants.ttUserKey = "tt_user";
        AdapterConstants.fNumberName = "FNumber";
        AdapterConstants.reflectionMethodZzg = "zzg";
        AdapterConstants.getWebViewClientAction = "GET_WEB_VIEW_CLIENT";
        AdapterConstants.cctNotSupportedMessage = "CCT_NOT_SUPPORTED";
        AdapterConstants.descriptorTypeKey = "descriptor.type";
        AdapterConstants.webViewMissingMessage = "WebView is missing.";
        AdapterConstants.closeLabel = "close";
        AdapterConstants.archDiskIoPrefix = "arch_disk_io_";
        AdapterConstants.vector2 = "vector2";
        AdapterConstants.enhancedIntelligibilityValue = "enhanced-intelligibility";
        AdapterConstants.chacha20Poly1305RawName = "CHACHA20_POLY1305_RAW";
        AdapterConstants.scarCsiEnabledFlag = "gads:scar_csi_v47:enabled";
        AdapterConstants.pngExtension = "png";
        AdapterConstants.showSubvVideoFoodKey = "show_subv_tt_video_food";
        // The single ? placeholder takes the lower bound for last_enqueue_time, and rows come back
        // newest first.
        AdapterConstants.recentWorkSpecQuery = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
        AdapterConstants.tlsEcdhRsaAes256GcmSha384 = "TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384";
        AdapterConstants.mpegL2MimeType = "A_MPEG/L2";
        // The trailing space keeps the appended state value apart from the label.
        AdapterConstants.runStateLogPrefix = "run:  state = ";
        AdapterConstants.underscore = "_";
        AdapterConstants.hmacSha512256TagName = "HMAC_SHA512_256BITTAG";
        AdapterConstants.offline = "offline";
        // Ends with a space, so any text concatenated after it stays separated.
        AdapterConstants.appSetIdMissingMessage = "if you want to use appSetId, you must add 'com.google.android.gms:play-services-appset:x.x.x' into your build.gradle ";
        AdapterConstants.defaultValue = "default";
        // The four-letter text "null", not a null reference, so callers can write or compare it
        // like any other string.
        AdapterConstants.nullString = "null";
        AdapterConstants.lottieExpressionsUnsupportedMessage = "Lottie doesn't support expressions.";
        // Ends in "0x" so the caller can append the offending character's hex code directly.
        AdapterConstants.hexLeadingCharMessage = "Expected leading [0-9a-fA-F] character but was 0x";
        // Stored as text; a caller needing the number 12 must parse it.
        AdapterConstants.twelve = "12";
        // Starts with ", " because it is meant to be appended after a preceding field in a
        // combined description.
        AdapterConstants.affectsTypeParamsSeparator = ", affectsTypeParameterBasedTypes=";
        // Contains embedded newlines, so it prints as two lines and ends with a line break.
        AdapterConstants.playServicesUnavailableMessage = "Google Play Services is not available or version is too old.\nAsk the user to Install or Update Play Services.\n";
        AdapterConstants.plusSign = "+";
        AdapterConstants.onErrorPrefix = "onError: ";
        AdapterConstants.vUnlockProKey = "vUnlockPro";
        AdapterConstants.mediaViewPlayerViewName = "MediaViewPlayerView";
        AdapterConstants.dailyErrorEventsCountKey = "daily_error_events_count";
    }
}
