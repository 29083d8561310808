/*
 * Holds shared text constants used as keys, values, log prefixes, messages and format strings.
 * Each entry is a mutable @JvmField var, so Java reads it as a plain static field, and any
 * reassignment is seen by every later reader.
 */
package com.inmobi.ads.banner.strings

object AdConstants {
    @JvmField var VALUE_STRING_KEY = "value.string"
    @JvmField var MIDPOINT_VALUE = "midpoint"
    @JvmField var FULL_VALUE = "full"
    @JvmField var ERROR_MESSAGE_KEY = "err_msg"
    @JvmField var USER_DATA_KEY = "USER_DATA"
    @JvmField var RD_VALUE = "rd"
    @JvmField var PNG_EXTENSION = ".png"
    @JvmField var JAPANESE_LANGUAGE_CODE = "ja"
    @JvmField var HEIF_EXIF_UNSUPPORTED_MESSAGE = "Reading EXIF from HEIF files is supported from SDK 28 and above"
    @JvmField var DNG_VERSION_TAG = "DNGVersion"
    @JvmField var ONE_VALUE = "1"
    @JvmField var EMPTY_STRING = ""
    /**
     * Ends with a space so a value appended right after it stays separated; the log prefixes
     * further down follow the same rule.
     */
    @JvmField var TRAILERS_PREFIX = "trailers: "
    @JvmField var DASH = "-"
    @JvmField var CLOSING_BRACES = "}}"
    @JvmField var CONTENT_RANGE_HEADER = "Content-Range"
    @JvmField var USER_LEAVE_APPLICATION_LOG = "onUserLeaveApplication "
    /**
     * Eight hex digits in Android's #AARRGGBB form, and the 00 alpha makes the color fully
     * transparent whatever the RGB part holds.
     */
    @JvmField var TRANSPARENT_COLOR = "#00000000"
    @JvmField var NEED_PERMISSION_REASON = "NEED_PERMISSION"
    @JvmField var REASON_UNKNOWN_VALUE = "REASON_UNKNOWN"
    @JvmField var SESSION_REPOSITORY_KEY = "sessionRepository"
    @JvmField var SCREEN_MODE_KEY = "screenMode"
    @JvmField var BR_TAG = "<br>"
    @JvmField var ENDING_JS_SESSION_MESSAGE = "Ending javascript session."
    @JvmField var EMPTY_DATA_MESSAGE = "data is empty"
    @JvmField var UNIT_LOADING_ERROR = "errorCode: 3501 errorMessage: current unit is loading"
    @JvmField var OTHER_VALUE = "OTHER"
    @JvmField var CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
    @JvmField var RENDER_VIEW_VISIBLE_LOG = "RenderView visible, for index "
    @JvmField var DECODE_DATA_KEY = "DECODE_DATA"
    @JvmField var DISPLAY_TO_CLICK_DURATION_KEY = "AD_DISPLAY_TO_CLICK_DURATION_MS"
    /**
     * Holds a method name as plain text, so renaming that method leaves this string unchanged; the
     * same holds for the other method-name entries.
     */
    @JvmField var COMPARE_TO_METHOD_NAME = "compareTo"
    @JvmField var UNDERSCORE = "_"
    @JvmField var FACEBOOK_DOMAIN = "facebook.com"
    @JvmField var RTB_ADAPTER_INTERFACE = "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter"
    @JvmField var NAV_START_DESTINATION_ARGS_KEY = "android-support-nav:fragment:startDestinationArgs"
    /**
     * Uses positional placeholders: with arguments "A" and "B", String.format puts A at %1$s and B
     * at %2$s, and the backslash only stops Kotlin from reading $s as a template.
     */
    @JvmField var THEME_ATTRIBUTE_ERROR_MESSAGE = "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant)."
    @JvmField var TEMPLATE_LOADED_LOG = "Adapter called onAdLoaded with template id "
    @JvmField var LOG_EVENT_INTERNAL_METHOD_NAME = "logEventInternal"
    @JvmField var CLASSIC_TYPE_SYSTEM_ERROR = "ClassicTypeSystemContext couldn't handle: "
    @JvmField var RESUME_BEFORE_INVOKE_MESSAGE = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var FLOAT_VALUE_METHOD_NAME = "floatValue"
    @JvmField var IME_ACTION_SEPARATOR = ", imeAction="
    @JvmField var NAME_KEY = "name"
    @JvmField var CRUNCHY_VALUE = "CRUNCHY"
    /**
     * Kotlin escapes turn \" and \\ into one character each, so the set holds twenty characters,
     * including a single double quote and a single backslash.
     */
    @JvmField var URL_UNSAFE_CHARS = " \"':;<=>@[]^`{}|/\\?#"
    @JvmField var ELLIPTIC_CURVE_ALGORITHM = "Elliptic Curve"
    @JvmField var PARENT_DIRECTORY = ".."
    @JvmField var PATH_SEGMENT_NULL_MESSAGE = "pathSegment == null"
}
