/*
 * Declares only public static String fields set to literals, with no methods, so other code reads
 * each value by class and field name.
 */
package com.mbridge.msdk.videocommon.view.veE;

// Pool of shared string constants.
public class qWHeoMAv {
    /**
     * None of these fields is final, so none is a compile-time constant. Readers load the current
     * value at run time rather than a copy inlined by the compiler, and any code can assign a new
     * value that every later reader sees.
     */
    public static String AxNPgVvclPvJvZN = "start_impression";
    public static String BnhQYsplIKaKX = "last_ts";
    public static String CEaTkdQ = "Slow Rock";
    public static String DDwgWzpSjeCBfS = "<!--";
    public static String EhJpMaSMCxyco = "params";
    public static String EyMcVp = "oldlace";
    public static String GGBQpLDKgoB = "beginAdUnitExposure";
    public static String GuvBwQfjXAKGZLa = "<<Network Error>>";
    public static String IRtkk = "[";
    public static String KfDxBcEWCbIRx = "MatroskaExtractor";
    public static String KwwSWlIDEQbVNa = "u";
    public static String LDJgPLkYOTaLj = "[Assertion failed] - this map must not be empty; it must contain at least one entry";
    public static String MDIYh = "string";
    public static String MEnkCxsAA = "item_list_name";
    public static String OGPTwDJwJEAIP = "The type must not be null";
    public static String ORJfdOGFjUMOuGF = "#FFFFFF";
    public static String QOrxnEVM = "zzg";
    public static String QvIAyaSrFpyhWoh = "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    /**
     * Standard HTTP method name, in the upper case the protocol uses.
     */
    public static String SNELhrzwegzDGC = "GET";
    public static String SpTQTGbswp = "The request is missing a reCAPTCHA token.";
    public static String UDBJHMcp = "JS-Video-Brigde";
    public static String UrLNxcww = "scopes can't be null.";
    public static String VLSzFICLcrlnO = "account_data_service_legacy";
    public static String WxPdDbFPbpq = "";
    /**
     * Standard TLS cipher suite name, in the form Java's SSL APIs accept.
     */
    public static String XOmaocUMyhuxb = "TLS_RSA_WITH_AES_128_CBC_SHA";
    public static String YxORM = "niv";
    public static String ZzHQMMIrYiXs = "google_analytics_default_allow_ad_storage";
    public static String bcBtJtu = "holder";
    public static String bsPLEAOkSho = "Play Service for fetching Install Referrer is unavailable on device";
    public static String chizFkyR = "Not completed";
    public static String dIv = "getAdSize must be called on the main UI thread.";
    public static String eVjk = "enumDescriptor";
    public static String fvEqxHXEn = "sink == null";
    /**
     * Ends in a colon and a space, the shape of a prefix that a value is appended to.
     */
    public static String heRhFsVH = "handleHostMapping, target: ";
    public static String hitKUynleGOUg = "Server is busy.";
    public static String hzZFYKBdsjkwSkz = "";
    public static String iifDCMbAq = "gads:memory_leak:b129558083";
    public static String lMiMWFG = "start OMID session for current AD";
    public static String mhGCC = "gmp_app_id";
    public static String pOJlStuiGVRSKNO = "onInitSuccess";
    /**
     * Starts with "&" and ends with "=", the shape of a query-string parameter whose value is
     * appended after it.
     */
    public static String piOYrpzwu = "&rid_n=";
    public static String siziWytEAOOxKV = " ";
    public static String tibHNeg = "proxySelector == null";
    public static String ufW = "page_view";
    public static String vkOQcbHLk = "pathSegments";
    public static String wFQNDPcjhgbF = "apk_download_user";
    public static String wndVKHByzSxHN = "annotations";
    public static String zDAgzAzq = "<this>";
    public static String zXZtzy = "is_root";
}
