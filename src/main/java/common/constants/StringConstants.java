/*
 * Collects unrelated string literals, such as analytics and preference keys, SDK messages, MIME
 * types and color values, as public static fields for shared use.
 */
package common.constants;

/**
 * The fields are not final, so any code can reassign one and every later reader in the process
 * sees the new value.
 */
public class StringConstants {
    public static String androidPlatform = "android";
    public static String adColonyLogEvent = "AdColony.log_event";
    public static String adUnit = "adUnit";
    public static String appSetIdLastUsedTimeKey = "app_set_id_last_used_time";
    public static String assetKey = "asset";
    public static String bindingKey = "binding";
    public static String browserDownloadSelector = "tt_browser_download_selector";
    public static String concreteArrayUnsupportedMessage = "Concrete type array not supported";
    public static String darkGrayColor = "darkgray";
    public static String debugNameKey = "debugName";
    public static String doubleCheckExistsKey = "doubleCheckExists";
    public static String emptyString = "";
    public static String endcardUrlKey = "endcard_url";
    public static String facebookMediationPackage = "com.google.ads.mediation.facebook";
    public static String facebookTag = "FB";
    public static String fetchEligibleCampaignsAction = "FetchEligibleCampaigns";
    public static String getPerfAction = "getpf";
    /**
     * Starts with a comma and a space, so it is appended after earlier text rather than used on
     * its own.
     */
    public static String gwsQueryIdSeparator = ", gwsQueryId=";
    public static String htmlType = "html";
    public static String iabVendorConsentsKey = "IABTCF_VendorConsents";
    public static String innerJoin = "INNER";
    public static String installReferrerKey = "install_referrer";
    public static String items = "items";
    public static String koinSuffix = "_koin";
    public static String mbridgeOfferLayoutError = "no mbridge_more_offer_activity layout";
    public static String encodedText = "cmk`oDtbiJk\u007fija}i";
    public static String nbspEntity = "nbsp";
    public static String nullBuildIdMessage = "Null buildId";
    public static String operateViewsEvent = "OperateViews";
    public static String placementMatchSuccess = "placement id match - success";
    public static String processTextReadonlyExtra = "android.intent.extra.PROCESS_TEXT_READONLY";
    public static String serialDescKey = "serialDesc";
    /**
     * Ends with "was " so the offending size is appended directly after it.
     */
    public static String serializedSizeMessage = "serialized size must be non-negative, was ";
    public static String setAdMetadataErrorMessage = "setAdMetadataListener can only be called from the UI thread.";
    /**
     * Ends with '=' so the timeout value follows it directly.
     */
    public static String timeoutParam = "timeout=";
    public static String title = "title";
    /**
     * Hex ARGB form: alpha FF with zero red, green and blue, which parses as fully opaque black in
     * Android color strings.
     */
    public static String blackColor = "#FF000000";
    public static String ttRenderFailMetaInvalid = "tt_render_fail_meta_invalid";
    public static String updatePasskeyAction = "update_passkey";
    public static String userInterest = "user_interest";
    public static String vobsubMimeType = "application/vobsub";
    public static String volleyNetworkSourceName = "NetworkSoureVolleyImpl";

    /**
     * The constructor does nothing; every member is static, so instances carry no state.
     */
    public StringConstants() {
    }
}
