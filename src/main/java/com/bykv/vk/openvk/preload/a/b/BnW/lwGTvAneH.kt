/*
 * Holds string literals as static fields. @JvmField exposes each var to Java as a plain field with
 * no getter. Because every field is a var, any caller can reassign it, and all readers see the
 * change. Several values repeat, and one holds embedded line breaks and indentation.
 */
package com.bykv.vk.openvk.preload.a.b.BnW

/**
 * Shared string constants.
 */
object lwGTvAneH {
    /**
     * This character class matches anything other than ASCII letters, digits and the dot. For
     * example, replacing matches in "a-b.c" with "_" gives "a_b.c".
     */
    @JvmField var AoWPDdRExBM: String = "[^a-zA-Z0-9.]"
    @JvmField var ArRNlJYhkouJzR: String = "snap_bg"
    @JvmField var BvqPoaucxPrzH: String = "storageManager"
    @JvmField var CiSmZaPnO: String = "CALLBACK"
    /**
     * This has the same value as uwPW, but the two fields can be reassigned independently.
     */
    @JvmField var EvMV: String = "value"
    @JvmField var FssT: String = "Too many follow-up requests: "
    @JvmField var JbWOzG: String = "onRenderProcessGone"
    @JvmField var JukndjArUrhX: String = "Subchannel for "
    @JvmField var KKaMZ: String = "onShowFail:"
    @JvmField var KkglLN: String = "font_size"
    /**
     * Date pattern for 12-hour time with a marker: 14:05 formats as "2:05 PM" under an English
     * locale.
     */
    @JvmField var NoqOz: String = "h:mm a"
    @JvmField var PkyrgiHeIk: String = ""
    @JvmField var SOrDshgDPiICR: String = "grouper"
    @JvmField var UDPjnUfyNWxHZE: String = "zzs"
    @JvmField var UgsmuPiaJWpHRw: String = "audio/opus"
    @JvmField var VopBLCPEe: String = "openh264"
    @JvmField var VuItvRJiHezpJc: String = "The model was changed between being added to the controller and being bound."
    @JvmField var VwYlRFkb: String = "zzh"
    @JvmField var WMfpiTgoc: String = "New JS engine is loaded, marking previous one as destroyable."
    /**
     * This has the same value as XAJUFGRbKMrVc. Reassigning one leaves the other unchanged.
     */
    @JvmField var WUdLfpQ: String = "UTF-8"
    @JvmField var XAJUFGRbKMrVc: String = "UTF-8"
    @JvmField var ZODjQRgmHgS: String = "STRING"
    @JvmField var aiYxHmzguniOT: String = "out"
    @JvmField var bheOlXSZQGfcij: String = "LOGIN_REQUEST"
    /**
     * A single double-quote character, escaped in the literal.
     */
    @JvmField var dmJfZjfq: String = "\""
    @JvmField var dsapmUcwbxbOv: String = "Multipart body must have at least one part."
    /**
     * Carriage return followed by line feed.
     */
    @JvmField var flXmULWCQTFHdrL: String = "\r\n"
    @JvmField var fqvxoUpbFf: String = "Failed to schedule offline ping sender."
    @JvmField var hCsi: String = "MODAL"
    /**
     * The newlines and leading spaces are part of the value, since the literal is not trimmed.
     */
    @JvmField var hgbXdfjkM: String = "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            "
    @JvmField var kPhbAQTxnJmrMCj: String = "mbridgeAttached"
    @JvmField var kiBygeIQxgYYHh: String = "REQUEST_HEAD"
    @JvmField var lNLXtNvwj: String = "Operation is not supported for read-only collection"
    @JvmField var pORQyyGEJpe: String = "user_id"
    @JvmField var qHKSlAoLYFUrF: String = "ERROR"
    @JvmField var rmKZ: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var suVUGwyyefLhWa: String = "fontSize"
    @JvmField var tHghkUfArr: String = "descriptor"
    @JvmField var ttADwC: String = "common_google_play_services_restricted_profile_title"
    /**
     * The scheme prefix includes both slashes, so a host name can be appended directly.
     */
    @JvmField var uWtQyFTcCPR: String = "https://"
    @JvmField var uwPW: String = "value"
    /**
     * This has the same value as VwYlRFkb.
     */
    @JvmField var wxPUigLdpBl: String = "zzh"
    @JvmField var xHBbuxiSyCyT: String = "network_coarse"
    @JvmField var xfjmJiXo: String = "internal"
    @JvmField var xsB: String = "Error querying user properties. appId"
    @JvmField var zgtwJvlJPfNxcm: String = "}"
}
