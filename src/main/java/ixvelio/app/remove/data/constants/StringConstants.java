/*
 * Holds shared string literals as public static fields: log tags, message prefixes, map and JSON
 * keys, a MIME type, an algorithm name, class and package names and a JVM method descriptor. The
 * fields are not final, so an assignment anywhere changes the value that every later reader sees.
 */
package ixvelio.app.remove.data.constants;

public class StringConstants {
  public static String eglGetDisplayFailedMessage = "eglGetDisplay failed";
  public static String geckoDebugTag = "gecko-debug-tag";
  /**
   * Ends with a colon and a space, so the size value is appended directly after it.
   */
  public static String invalidValueSizeMessage = "Invalid value size: ";
  public static String visibleValue = "visible";
  public static String zipUtilsTag = "ZipUtils";
  public static String nullString = "null";
  public static String isFeatureSupportMethod = "isFeatureSupport";
  public static String closeParen = ")";
  public static String methodKey = "method";
  public static String zzgLookupName = "zzg";
  public static String utf8Charset = "utf-8";
  public static String rewardValueKey = "reward_value";
  public static String accountIdKey = "accountId";
  /**
   * Fully qualified name of a class in the platform's bundled Conscrypt TLS package.
   */
  public static String sslParametersImplClassName = "com.android.org.conscrypt.SSLParametersImpl";
  public static String emptyString = "";
  public static String creativeViewTrackersKey = "creativeViewTrackers";
  public static String kotlinTypeRefinerName = "KotlinTypeRefiner";
  public static String jsKey = "js";
  public static String audioRawMimeType = "audio/raw";
  /**
   * Names the two accepted IV lengths, 12 and 16 bytes.
   */
  public static String invalidIvSizeMessage = "IV size should be either 12 or 16 bytes";
  public static String paymentInfoAvailableKey = "payment_info_available";
  public static String canvasTag = "canvas";
  public static String userIdRequiredMessage = "User ID must be non-empty or null";
  public static String csjVideoTag = "CSJ_VIDEO";
  public static String hmacSha512Algorithm = "HmacSha512";
  /**
   * Starts with a comma and a space and ends with an equals sign, so it sits between earlier text
   * and the value that follows.
   */
  public static String lutUriSeparator = ", lutUri=";
  public static String googleAdsPackageName = "com.google.android.gms.ads";
  public static String thisParameterName = "<this>";
  public static String adEventName = "AdEvent";
  public static String mbridgeAttachedKey = "mbridgeAttached";
  public static String ffrSuffix = "_ffr";
  public static String addFragmentMessage = "Attempting to add fragment ";
  public static String priceKey = "price";
  /**
   * JVM method descriptor for a method named finalize that takes no parameters and returns void,
   * marked by V.
   */
  public static String finalizeDescriptor = "finalize()V";
  public static String simpleTypeContentMessage = "Simple types have no content types; can not call withContentType()";
  public static String unzipFailedMessage = "unzip full zip file failed, channel:";
  /**
   * Holds the same text as closeParen; because they are separate non-final fields, reassigning one
   * leaves the other unchanged.
   */
  public static String closeParenTwo = ")";
  public static String adConfigKey = "adConfig";
  public static String failingUrlKey = "failingURL";
  public static String headersSeparator = ", headers=[";
  public static String pauseErrorMessage = "SDK encountered unexpected error in pausing ad; ";
  public static String compatTextFormatValue = "compatTextFormatValue";
  public static String orientationFallback = "orientationFallback";
}
