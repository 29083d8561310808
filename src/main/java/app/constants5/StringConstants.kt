/*
 * Holds shared string literals as static fields, through @JvmField on the companion, so Java
 * callers read them as plain statics. The values are a mix of event names, log tags, bundle and
 * JSON keys, message prefixes and suffixes, format strings and one SQL statement. Nothing in the
 * class ties one to another. Every field is a var, so any caller can reassign one, and all later
 * readers see the new text.
 */
package app.constants5

open class StringConstants {
    companion object {
        @JvmField var adImpressionSuccessEvent = "AdImpressionSuccessful"
        @JvmField var adRenderingNetworkFailedMessage = "Ad rendering failed due to network connectivity issue"
        @JvmField var adSessionIdKey = "ad_session_id"
        @JvmField var alphaKey = "alpha"
        @JvmField var appEventsCloudbridgeTag = "AppEventsCloudbridge"
        @JvmField var appOpenAdLoadTag = "AppOpenAd.load"
        @JvmField var arrayBaseOffsetKey = "arrayBaseOffset"
        @JvmField var bitFieldPrefix = "bitField0_"
        @JvmField var cloudBridgeInvalidResponseMessage = "CloudBridge Settings API response doesn't have valid data"
        @JvmField var cnffKey = "cnff"
        @JvmField var dex2oatKey = "dex2oat"
        /**
         * These prefixes end in a colon and space (stackPrefix in a bare colon), so the detail
         * text can be concatenated directly after them.
         */
        @JvmField var decoderFailedPrefix = "Decoder failed: "
        @JvmField var deniedValue = "denied"
        @JvmField var deviceShareTag = "DeviceShare"
        /**
         * IF EXISTS makes the statement do nothing when the table is absent, so it can run on a
         * fresh database.
         */
        @JvmField var dropEventTableSql = "DROP TABLE IF EXISTS log_event_dropped"
        @JvmField var exceptionPrefix = "exception: "
        /**
         * Starts with a comma and space and ends with '=', so it is appended after an earlier
         * field when building key=value text, as needUpdateUiSuffix is.
         */
        @JvmField var exportedImageUriLabel = ", exportedImageUri="
        @JvmField var f2Key = "f2"
        @JvmField var fileSeparatorKey = "file.separator"
        @JvmField var fullScreenDisplayFailedMessage = "onAdFullScreenWillDisplay callback failed. adunit destroyed"
        @JvmField var g711AlawMimeType = "audio/g711-alaw"
        @JvmField var getIntMethodName = "getInt"
        @JvmField var itTypeKey = "it.type"
        @JvmField var jsonKey = "json"
        @JvmField var linkKey = "link"
        @JvmField var loadFailByIoKey = "load_fail_by_io"
        @JvmField var loadUrlPrefix = "loadUrl: "
        @JvmField var locationServiceDescriptor = "com.google.android.gms.location.internal.IGoogleLocationManagerService"
        @JvmField var logDebugName = "logDebug"
        @JvmField var messageKey = "message"
        @JvmField var mountedValue = "mounted"
        @JvmField var needUpdateUiSuffix = ", needUpdateUI="
        @JvmField var opensdkVersionKey = "opensdk_ver"
        /**
         * Same wording as the message Kotlin raises when null is cast to that non-null type.
         */
        @JvmField var powerManagerCastError = "null cannot be cast to non-null type android.os.PowerManager"
        @JvmField var protocolVersionKey = "protocol_version"
        /**
         * Takes one %s argument for String.format.
         */
        @JvmField var proxyUnresolvedMessage = "The proxy address %s is not resolved"
        @JvmField var resourceUtilName = "ResourceUtil"
        @JvmField var skuDetailsTokenKey = "skuDetailsToken"
        @JvmField var stackPrefix = "stack:"
        @JvmField var toIndexErrorMessage = "toIndex < fromIndex"
        /**
         * Joins three arguments with slashes; formatting a, b, c gives a/b/c.
         */
        @JvmField var triplePathFormat = "%s/%s/%s"
        /**
         * Ends with an underscore, so a key appended to it forms one composite name.
         */
        @JvmField var ttmEnabledPrefix = "ttmEnabled_"
        @JvmField var updateSimStatusTaskName = "UpdateSimStatusTask"
        @JvmField var useProxyLabel = "Use Proxy"
        @JvmField var valueKey = "value"
        @JvmField var zzdKey = "zzd"
        @JvmField var zzlKey = "zzl"
        /**
         * The leading and trailing spaces let it sit between a message and the response code that
         * follows.
         */
        @JvmField var billingResponseCodeSuffix = " and billing's responseCode: "
    }
}
