package com.google.gson.reflect.lQVd

/**
 * Like the other holders, these are public static mutable fields. A reassignment from Java or
 * Kotlin changes the value for every reader.
 */
object qMTeZ {

    @JvmField var kMjqCCWkOzjWGT = "v_tex"
    @JvmField var coYklDl = "Content-Range"
    @JvmField var OGRHvESOUqZpt =
        "null cannot be cast to non-null type androidx.compose.runtime.Applier<kotlin.Any?>"
    @JvmField var HvSRzHsQIGyzCFT =
        "Session not found, AdActivity will be closed"
    @JvmField var yDWl = "only_impression"
    /**
     * The quotes are escaped, so the value is "ad_num": with its own double quotes included.
     */
    @JvmField var HwueteaCf = "\"ad_num\":"
    @JvmField var dmJnSMIWrbF = "mbridge_cm_feedback_dialog_close_submit"
    @JvmField var GkreHyiaoS = "ShapeData{numCurves="
    @JvmField var Mxbqpvmosdtap = "log"
    @JvmField var pwcCCMpvvB = "RewardVideoCache"
    @JvmField var FkcaBRdE = "Art Rock"
    @JvmField var FtgLxnkDSpGnJvm = ", value="
    /**
     * As a regex this is (\?|\#|$). It matches at the first ? or #, or at the end of the input. In
     * "a/b?x=1" it matches at the ?, and in "a/b" it matches at the end.
     */
    @JvmField var JZtQWsKFcc = "(\\?|\\#|$)"
    @JvmField var FOCE = "MANUAL"
    @JvmField var nlioc =
        "com.google.common.flogger.util.JavaLangAccessStackGetter"
    /**
     * Kotlin does not treat a $ followed by a digit as a template, so this stays the literal
     * this$0 without escaping. It equals uUOqeyJ.
     */
    @JvmField var lIKnIGoRA = "this$0"
    @JvmField var XuqDXN = "INT64_LIST"
    @JvmField var IviqXkFZk = "Failed to parse signature record #"
    @JvmField var OXGvvMzVMrHAdXJ = "SEALED"
    @JvmField var yYvWB = " | Received: "
    @JvmField var LsITIbiVimRIaG = "crashReporting"
    @JvmField var uBxVtKGXlmHzJ = "audio/mp4a-latm"
    @JvmField var wQxlcYQDwvI = "AdUnit "
    @JvmField var HYdile =
        "Unity Ads SDK failed to initialize due to inability to retrieve application from context"
    @JvmField var TfNRZCRGFixHlGH = "measurement.upload.stale_data_deletion_interval"
    @JvmField var XTzjCP = "Index:"
    @JvmField var oiIDEewkJDhRa = "it"
    @JvmField var kryoPlvC = "dvi"
    @JvmField var WoQonNwKRlKagq = ")"
    @JvmField var TlyagmAChKOrl = "#FFFF00"
    @JvmField var gyhvijhj = "SUCCESS"
    @JvmField var opJc = ", fontSize="
    @JvmField var jhUvzMTiolXUX = "value"
    @JvmField var oJQQhvAfHdtEZSj = "audio/ac3"
    @JvmField var uUOqeyJ = "this$0"
    @JvmField var sKkmhxWjrfrM = "bundle"
    @JvmField var vxffuGScGWN = "BillingBroadcastManager"
    @JvmField var zwOxQOiM = "VIEWED_CONTENT"
    @JvmField var BlENVf = "resourceUrl"
    @JvmField var Dob = "AD_STATE_VISIBLE"
    @JvmField var JJbwNZsXk = "getNumGenMore()I"
    @JvmField var NWfnbxZplu = "onPlaySetDataSourceError:"
    @JvmField var PFYzYGrJabZjQ = "android.intent.action.BATTERY_CHANGED"
    @JvmField var SsVVPN = "gads:lite_sdk_retriever:dynamite_version"
    @JvmField var UYlllLKzfzLI = "rdsvavrXam"
    @JvmField var VuaNQD = "is_analytics_logging_enabled"
    @JvmField var Xxt = "fire-core-ktx"
    @JvmField var sPevutHbnIDF = "call to 'resume' before 'invoke' with coroutine"
    /**
     * The empty string, so appending it to other text leaves that text unchanged.
     */
    @JvmField var vJXdbcAEyCnj = ""
    @JvmField var yqJgJVAIwepV = "PGN610"
}
