package com.google.android.material.progressindicator.Gr

/**
 * Several fields here hold the empty string. Each is stored separately, so assigning one leaves
 * the others empty.
 */
object pKYjageDemA {

    @JvmField var DhsrQbaHlqnQHi = "FJ"
    @JvmField var FdImxEqYUQA = ""
    @JvmField var VnrJdBiCtzwLCT = "Unable to decode "
    @JvmField var cLYH = "App open interstitial ad is already visible."
    @JvmField var gcufmn = "rewarded_video"
    @JvmField var CKEIHTqdR = "video/avc"
    /**
     * This must stay an exact string because text compared against it has to match character for
     * character.
     */
    @JvmField var asqjZVfuej = "valueClass"
    @JvmField var Hcsc = "com.google.protobuf.ExtensionSchemaFull"
    @JvmField var VGlvwFyhKWq = ""
    @JvmField var GqTuJogculz = "AdUtil.isLiteSdk"
    @JvmField var JIYzMtqA = "Protocol message end-group tag did not match expected tag."
    @JvmField var IZgskEcOaW = "available"
    @JvmField var LUTRgzdW = "<gradient> tag requires 'gradientRadius' attribute with radial type"
    @JvmField var ZsiVUCRXw = "no_connection"
    @JvmField var LBomOHwDrPcGlKV = "kotlinx.serialization.internal.EnumSerializer<"
    @JvmField var fVnCdySrqHS = "brightness"
    @JvmField var JypvpOGyVWS = "AD_ID_KEY"
    @JvmField var StYiBQNzRyltG = ", Size:"
    @JvmField var VRGq = ""
    @JvmField var gNljbiWGfQR = "null cannot be cast to non-null type com.vungle.ads.internal.task.JobInfo"
    @JvmField var jzq = "Missing required view with ID: "
    @JvmField var SkSJoyfHSwwwLSU = "clear"
    @JvmField var PPhxNHJWg = "GmsDynamite"
    @JvmField var lljRIxzsZfOz = "mof_textmod"
    @JvmField var wcjQ = "corrupt pendingModifications: "
    @JvmField var IojAVrafAN = "image_mode"
    @JvmField var aIJkcAPKLDDO = ", isSuperEraseEnabled="
    @JvmField var yyEnLOnCsEP = "pyGenericServices_"
    @JvmField var nvEoA = "mbridge_full_ll_pro_dur"
    @JvmField var aWkoEQ = "dtpbplii"
    @JvmField var jgz = "preload_url"
    @JvmField var ScyKRP = "MIrDuKB7N0O22daoYjLtFOJg5TtVRHK1+0ktwmGNtdU="
    @JvmField var YVXrL = "Android"
    @JvmField var bnqmOOpbjU = "[^\\d.]"
    @JvmField var rDQFZQ = "show"
    @JvmField var cPBGK = "LThread"
    @JvmField var BXBhlTUVlwAhk = "authnrCfg"
    @JvmField var LNaF = "Wrap"
    @JvmField var rfBx = "none"
    @JvmField var kfkvFkl = "sid_"
    @JvmField var knad = "org.joda.time.tz.CachedDateTimeZone.size"
    @JvmField var yGd = "notification"
    @JvmField var fDTq = ""
    @JvmField var LBJNLBT = "is_auto_play"
    @JvmField var nMlAGSt = ""
    @JvmField var aDHVVKbJiSDvXQ = "gads:remove_rtb_adapter_cache:enabled"
    @JvmField var OaB = "empty punContent - fail"
}
