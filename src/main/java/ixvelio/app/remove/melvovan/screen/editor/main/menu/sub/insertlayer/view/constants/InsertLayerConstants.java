/*
 * Collects unrelated string literals as public static fields: map and JSON keys, event and action
 * names, error message texts, a regular expression and several prefixes or suffixes built to be
 * joined with other text. There are no methods, so each value is only read by name from other
 * code.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.constants;

public class InsertLayerConstants {

    /**
     * Ends in an equals sign, so a value is appended right after it, as in Device{batteryLevel=80.
     */
    public static String DEVICE_BATTERY_PREFIX = "Device{batteryLevel=";

    public static String ZZF_VALUE = "zzf";

    public static String SEPIA_FILTER = "SEPIA";

    public static String NET_TRAIL_EVENT = "tt_sdk_event_net_trail";

    public static String OPAQUE_STRING = "DFKwWgtuDkKwLZPwD+z8H+N/xj26Vjcdx5KanjKnxVN=";

    public static String TP_OFFER = "tp_offer";

    /**
     * Spaces on both sides keep joined text readable: "row" + INDEX_SEPARATOR + 3 gives "row index
     * - 3".
     */
    public static String INDEX_SEPARATOR = " index - ";

    public static String KEY = "key";

    public static String ARRAY = "Array";

    public static String REQUEST_INVALID = "request_invalid";

    public static String REAL_INTERACTION_METHOD = "real_interaction_method";

    public static String APP_OPEN_AD_REPORT = "TTAppOpenAdReport";

    public static String GROUP = "group";

    public static String PLACEMENT_TYPE = "placementType";

    public static String REMOTE_DELEGATE_ERROR = "Could not create remote NativeAdViewHolderDelegate.";

    public static String IS_PLAYABLE = "is_playable";

    public static String MEDIUM_BLUE = "mediumblue";

    public static String ID = "id";

    public static String INSTALL_CALLBACK = "install_callback";

    public static String SLEEP_WINDOW_PREFIX = "UserPreferredSleepWindow [startHour=";

    public static String ON_START = "onStart";

    public static String IMAGE_WIDTH = "ImageWidth";

    /**
     * Format template whose three %s slots are filled in order by the parameter name, the class
     * name and the method name.
     */
    public static String NOT_NULL_MESSAGE = "Argument for @NotNull parameter '%s' of %s.%s must not be null";

    public static String MAIN_DELAY_DISPATCHER = "kotlinx.coroutines.main.delay";

    public static String ACTION_COLLAPSE = "ACTION_COLLAPSE";

    public static String KOIN_NOT_STARTED = "KoinApplication has not been started";

    public static String USER_AGENT = "useragent";

    public static String Q5_VALUE = "Q5";

    public static String MINIMUM_RETENTION_DURATION = "minimum_retention_duration";

    /**
     * Starts with a semicolon and a space so it can be appended straight after a cookie value.
     */
    public static String HTTP_ONLY_SUFFIX = "; httponly";

    public static String PRIVATE = "PRIVATE";

    public static String SESSION_ID = "session_id";

    public static String BITMAP = "bitmap";

    /**
     * Matches one or more whitespace characters only at the start of the input, so replacing the
     * match with nothing turns "  text" into "text".
     */
    public static String LEADING_WHITESPACE_REGEX = "^\\s+";

    public static String INTERSTITIAL_TRACKER_MESSAGE = "adding interstitialAdUnit in referenceTracker";

    public static String CUSTOM_LONG = "custom_long";

    public static String MAP_NULL_MESSAGE = "Map argument cannot be null.";

    public static String TYPE_WIFI = "TYPE_WIFI";

    public static String PARENT = "parent";

    public static String FALLBACK_TYPE = "fallback_type";

    public static String AID = "aid";

    public static String MOF_VERSION = "mof_ver";

}
