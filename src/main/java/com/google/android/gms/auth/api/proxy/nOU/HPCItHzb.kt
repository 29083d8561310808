package com.google.android.gms.auth.api.proxy.nOU

object HPCItHzb {

    @JvmField var HfhyX = "<"
    @JvmField var BOsrWn = ".txt"
    @JvmField var LIhcMUpSSRSciS = ".cmf"
    @JvmField var HxqV = ""
    @JvmField var aIOT = ", planId="
    @JvmField var feLWMHAxDGw = "Params(config="
    @JvmField var LWE = "Audio codec error"
    @JvmField var gxDbUTTTRsF = "first_chunk must be 1"
    @JvmField var bduFSpOn = "Request responseFailed"
    @JvmField var KBmjFRoEFG = "property"
    @JvmField var gWPkgDWz = "zzn"
    @JvmField var eGMrBrarxhMtrk = "Malformed URL"
    @JvmField var RCkWESQatAvEZ = "This coroutine had already completed"
    @JvmField var Ozw = "ts"
    @JvmField var exAfdKU = "success"
    @JvmField var lbNYZeqw = "androidx:appcompat"
    @JvmField var ekUsMgnYWccQp = "compile(...)"
    @JvmField var DnIHVmEHjy = "KANJI"
    @JvmField var SVKXD = "file"
    @JvmField var vqAlUCcUwxUpr = "snow"
    @JvmField var GiucSaYIIwesBW = ".cacheResponse != null"
    @JvmField var ChPUlxqZy = "<this>"
    @JvmField var zCDQUxpwVCX = "_sc"
    @JvmField var PfsbFTcoq = "fqName"
    @JvmField var mBzixCDPK = "creativeView"
    /**
     * As a compiled regex this is \{\\.*?\}. It matches an opening brace, one backslash, then the
     * shortest run of characters up to the first closing brace.
     */
    @JvmField var ExlHWvTxgcorUQ = "\\{\\\\.*?\\}"
    @JvmField var mKeFU = ".bmp"
    @JvmField var FbRkmWyRT = "x"
    @JvmField var SuuzVLOCT = "campaign"
    @JvmField var vcJcEmxHO = "The Ad Request timed out waiting for a response from the network. This can be caused due to a bad network connection. Please try again after a few minutes."
    @JvmField var kBpUknsq = "DataType error: DataType "
    @JvmField var WAqSCQNs = "OPTIONS"
    @JvmField var ruDwyAqz = "d_t"
    @JvmField var GAUkufiAnz = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var XmTbGi = "bytes"
    @JvmField var YASD = "native_async_token_available"
    @JvmField var eigQaphqHEQguX = "code"
    @JvmField var SGuh = "xyz: latitude="
    /**
     * A format string that takes two %s arguments. For example, ("a", "B") yields "a.BParcelizer".
     */
    @JvmField var dDofXXeZAKh = "%s.%sParcelizer"
    @JvmField var jZiT = "browser_fallback_url"
    @JvmField var yyRyYW = "1"
    @JvmField var sjiMMQQQGtYEAkG = "publishLoadedEvent"
    @JvmField var hxlBbo = "BannerShowManager"
    @JvmField var kaXN = "plType"
    @JvmField var dGcCL = "[DeviceIdTask] did is null, continue check."
}
