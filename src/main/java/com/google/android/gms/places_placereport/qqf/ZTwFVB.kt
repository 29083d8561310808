package com.google.android.gms.places_placereport.qqf

/**
 * These fields are mutable and shared by the whole process, so every later reader sees a
 * reassignment.
 */
object ZTwFVB {

    @JvmField var DioxA = "html"
    @JvmField var lEGofG = "file"
    @JvmField var LBaacOaHTCM = "banner_ad"
    /**
     * The dollar sign is escaped, so the value is the plain text this$0 and not a string template.
     */
    @JvmField var BXoGI = "this\$0"
    @JvmField var fNouxvFT = "Encountered unexpected error in onVideoClosed handler: "
    @JvmField var XjCmbfxClgzkkY = "insert_js_config"
    @JvmField var LrjbtTiLy = "guideRewardTime"
    @JvmField var MUSSf = "mkey_spare_host"
    @JvmField var Fcgps = "r_f_s_d_e"
    @JvmField var dOwapBoZPzNLX = "type_"
    @JvmField var lOdIEBOU = ", alignment="
    /**
     * This holds the same text as hcGrdD and qUIEk, but each is a separate field. Reassigning one
     * leaves the other two unchanged.
     */
    @JvmField var AFiqzZc = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var HTrYICA = "throwIfDebug:"
    @JvmField var jMuUWL = "5.5.0.9"
    @JvmField var DblXapE = "height"
    @JvmField var GBEuHSqRHp = "GDPR_COMPLIANCE_ENFORCED"
    @JvmField var KDnSTyEZpw = "fq_info"
    @JvmField var MFqGAQljMzfJun = "FAILED"
    @JvmField var bpoimhUIpZbEU = "Double"
    @JvmField var nZuRwfJrg = "FROM_JAVA_LOADER"
    @JvmField var iOEHR = "AFTEU014"
    @JvmField var GWjFnRfgLVuA = "not available"
    @JvmField var fUvZAwYyXjTBu = "Processor"
    @JvmField var bORHiZWv = "center"
    @JvmField var hcGrdD = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var YQhKliUyDxS = "zzf"
    @JvmField var dPHD = "a"
    /**
     * This has the same value as LBaacOaHTCM but is a separate field, so the two can drift apart
     * if either is reassigned.
     */
    @JvmField var cBGKPwbcMVTN = "banner_ad"
    @JvmField var zgyjPWAOw = "#FD9F00"
    @JvmField var qUIEk = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var YtZCanvLNlpicGO = "last_fetch_etag"
    @JvmField var ANulljaPbTO = "Not implemented: "
    @JvmField var AQSMcLZJcJRq = "fragment"
    @JvmField var UViQTZD = "T"
    /**
     * The value is two characters, a backslash and then a. Kotlin has no \a escape, so the
     * backslash has to be doubled.
     */
    @JvmField var lum = "\\a"
    @JvmField var mmkgRVqQvCwCxpZ = "BidCommon"
    @JvmField var pfgqb = "NULL"
    @JvmField var YnEWVmrJSTEuTjs = ", mStructureChanged="
    @JvmField var SQyCGRiIkrKlTlz = "deviceInfoRepository"
    @JvmField var RJNNt = "VerbatimTtsAnnotation(verbatim="
    @JvmField var rDJ = "deepskyblue"
    @JvmField var NHXoob = "getSupportFragmentManager(...)"
    @JvmField var NcgcAnhTvmVWzoX = "aes_key"
    @JvmField var uvcUbG = "extra_vast"
    @JvmField var MBqMOcdgGCXnam = "not digits: "
    @JvmField var wgufhq = "(this as java.lang.String).toUpperCase(locale)"
    @JvmField var MvHQXU = "lightslategrey"
    @JvmField var zlROAwEOlPQU = "viewPool"
    @JvmField var NojnPeTaIxfe = "[video] MediaPlayerProxy#start firstSeekToPosition="
    @JvmField var GFQjcaGHEhhY = "Watermark disabled from config. ignoring..."
    @JvmField var HagjZRkoZrhyl = "#FFFF00"
    @JvmField var NYrskXOkYvFJ = "getAnnotations"
    @JvmField var UnU = "unRegisterDeviceMuteEventListener"
    @JvmField var pPf = ", buildIdMappingForArch="
    @JvmField var uDLjjepd = "analyticsUserProperties"
}
