/*
 * Holds shared string values as mutable properties of one singleton object, so any caller can read
 * or reassign them at run time and every other reader sees the change.
 */
package app.strings2

object AppStrings {

    var emptyString = ""

    var eventSuffix = "_ev"

    var privacyFsmFileName = "privacy_fsm.pb"

    /**
     * The separator values carry their own leading comma and trailing equals sign or colon, so
     * callers can append a value straight after them.
     */
    var statusCodeSeparator = ", statusCode="

    /**
     * Format string with two %s placeholders, filled in argument order.
     */
    var negativeValueMessage = "%s (%s) must not be negative"

    var getNameMethod = "getName"

    var sizeSeparator = ", Size:"

    var useRightKey = "useRight"

    var suggestedEventsHistoryKey = "SUGGESTED_EVENTS_HISTORY"

    var getContextCall = "getContext()"

    var dataKey = "data"

    @JvmField
    var topEndSeparator = ", topEnd = "

    var fontStyleKey = "font_style"

    var matchMode = "match"

    var traceFileSeparator = ", traceFile="

    var normalMode = "normal"

    var valueToKey = "valueTo"

    var getAnnotationsMethod = "getAnnotations"

    var itemAlreadyOwnedCode = "ITEM_ALREADY_OWNED"

    var userAgentKey = "useragent"

    var listenerManagerClassName = "com.bytedance.sdk.openadsdk.IListenerManager"

    var bridgeInvocationNullMessage = "webViewBridgeInvocation cannot be null"

    var writeMode = "WRITE"

    var dvbSubsMimeType = "application/dvbsubs"

    var xCoordinateKey = "x"

    var webviewVersionPrefix = "webviewVersion_"

    var putIfAbsentMethod = "putIfAbsent"

    var framerClosedMessage = "Framer already closed"

    var annotationSetsText = " sets of annotations"

    var getNetworkTypeMethod = "getNetworkType"

    var contentEncodingHeader = "Content-Encoding"

    var messageKey = "message"

    var logTag = "TAG"

    var configTypeColumnExpr = "contentValues.getAsString(COLUMN_CONFIG_TYPE)"

    var aviHeaderMissingMessage = "AVI Header List not found"

    var firstFrameEventName = "bdar_video_first_frame"

    var resolveSuffix = ", so it must be resolved"

    var functionCastErrorMessage = "null cannot be cast to non-null type kotlin.Function6<@[ParameterName(name = 'p1')] kotlin.Any?, @[ParameterName(name = 'p2')] kotlin.Any?, @[ParameterName(name = 'p3')] kotlin.Any?, @[ParameterName(name = 'p4')] kotlin.Any?, @[ParameterName(name = 'c')] androidx.compose.runtime.Composer, @[ParameterName(name = 'changed')] kotlin.Int, kotlin.Any?>"

    /**
     * The backslash escapes the dollar sign, so the value holds the literal text $url instead of
     * interpolating a variable.
     */
    var urlTemplate = "\$url"

    var companionAdErrorCode = "GENERAL_COMPANION_AD_ERROR"

    var prerollPlacement = "PREROLL"

    var sizeKey = "size"

    var aspectRatioIdcError = "Unexpected aspect_ratio_idc value: "

    var originalLabelSeparator = ", originalLabel="

    var circleShape = "circle"

    var resumingByEbReason = "RESUMING_BY_EB"

    /**
     * Stored as text, not as a number.
     */
    var numberText = "287"

    /**
     * Message text only; nothing in this object enforces the assertion.
     */
    var argumentRequiredMessage = "[Assertion failed] - this argument is required; it must not be null"

    var creatorInstantiationError = "Could not instantiate creator."

    var opusCodecName = "A_OPUS"

    var codeKey = "code"

    var unitIdKey = "unitId"

    var priorityKey = "priority"
}
