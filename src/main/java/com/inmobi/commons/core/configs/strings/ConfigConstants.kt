/*
 * Holds text constants used as keys, table and column names, log and error messages, and device
 * model or country values. Each is a mutable @JvmField var exposed to Java as a static field.
 * Several hold the same text as others here or in AdConstants, yet they stay separate fields, so
 * reassigning one leaves the rest unchanged.
 */
package com.inmobi.commons.core.configs.strings

object ConfigConstants {
    @JvmField var MEDIA_PLAYER_RELEASE_LOG = "[video] OP_RELEASE execute , releaseMediaplayer !"
    @JvmField var COMMON_PERMISSION_LISTENER_CLASS = "com.bytedance.sdk.openadsdk.ICommonPermissionListener"
    @JvmField var PHENOTYPE_PACKAGE = "com.google.android.gms.phenotype"
    @JvmField var NO_VIDEO_CAMPAIGN_MESSAGE = "No video campaign"
    @JvmField var EMULATOR_NAME = "Emulator"
    @JvmField var INVALID_TEMP_FILE_MESSAGE = "Download temporary file was invalid!"
    @JvmField var FCM_MESSAGE_ID_KEY = "google.c.a.m_l"
    @JvmField var NETWORK_NAME_KEY = "networkName"
    @JvmField var SLICE_KEY = "slice"
    @JvmField var RES_KEY = "res"
    @JvmField var ADSPACE_TABLE_NAME = "adspace_t"
    @JvmField var MIX3_MODEL = "MIX 3"
    @JvmField var EVERSTAR_S_MODEL = "EverStar_S"
    @JvmField var PACKAGE_NAME_KEY = "package.name"
    @JvmField var NAME_KEY = "name"
    @JvmField var HOST_VIEW_KEY = "hostView"
    @JvmField var ERROR_KEY = "error"
    @JvmField var COMMA_SEPARATOR = ", "
    @JvmField var DEFAULT_EMPTY = ""
    /**
     * Repeats word for word the message Kotlin gives when null is cast to the non-null Byte type.
     */
    @JvmField var BYTE_CAST_ERROR_MESSAGE = "null cannot be cast to non-null type kotlin.Byte"
    @JvmField var AD_SESSION_ID_KEY = "adSessionId"
    @JvmField var EMPTY_STRING = ""
    @JvmField var RUSSIA_COUNTRY_CODE = "RU"
    @JvmField var TAIWAN_COUNTRY_CODE = "TW"
    @JvmField var ILLEGAL_AMR_MESSAGE = "Illegal AMR "
    @JvmField var IA_EXT1_KEY = "ia_ext1"
    @JvmField var CLICK_OPEN_LANDING_FAILED_MESSAGE = "reportAdClickAndOpenLandingPage failed; SDK encountered unexpected error"
    @JvmField var ACTIVITY_KEY = "activity"
    @JvmField var LAYERS_KEY = "layers"
    @JvmField var ID_KEY = "id"
    @JvmField var SEEK_ELEMENT_MISSING_MESSAGE = "Mandatory element SeekID or SeekPosition not found"
    @JvmField var CONFIG_KEY = "config"
    @JvmField var CONTEXT_KEY = "context"
    @JvmField var UNSUPPORTED_COLUMN_MESSAGE = "Unsupported object for column "
    @JvmField var DELEGATE_KEY = "delegate"
    @JvmField var VECTOR_HEIGHT_ERROR = "<vector> tag requires height > 0"
    @JvmField var HTTP_NOT_IMPLEMENTED_KEY = "HTTP_NOT_IMPLEMENTED"
    @JvmField var DASH_SEPARATOR = "-"
    @JvmField var NON_PERSONALIZED_ADS_KEY = "npa"
    @JvmField var OPPORTUNITY_ID_KEY = "opportunityId"
    @JvmField var ADOBE_RGB_COLOR_SPACE = "Adobe RGB (1998)"
    /**
     * Starts with "; " so it can follow an existing cookie value, and cookie attribute names match
     * case-insensitively, so the lowercase form is valid.
     */
    @JvmField var HTTP_ONLY_COOKIE_ATTRIBUTE = "; httponly"
    @JvmField var AD_TYPE_KEY = "adType"
    @JvmField var SHORT_CLASS_NAME = "java.lang.Short"
    @JvmField var AD_SIZE_NULL_MESSAGE = "ad size must not be null"
    /**
     * SQL selection with two ? placeholders bound in order: selection args ["a1", "f9"] give
     * app_id = 'a1' and metadata_fingerprint = 'f9'.
     */
    @JvmField var APP_METADATA_WHERE_CLAUSE = "app_id = ? and metadata_fingerprint = ?"
    /**
     * Padded with spaces on both sides so it can sit between a message and a code, as in "failed
     * errorCode - 5".
     */
    @JvmField var ERROR_CODE_SEPARATOR = " errorCode - "
    @JvmField var LINE_COUNT_KEY = "lineCount"
    @JvmField var ARGS_KEY = "args"
    @JvmField var EMPTY_TEXT = ""
    @JvmField var HIGHSCHOOLORLESS_VALUE = "highschoolorless"
    /**
     * Begins with a space and ends with an open parenthesis, so the text built from it has to add
     * its own closing parenthesis.
     */
    @JvmField var OBJECT_ARGUMENTS_SUFFIX = " object arguments ("
    @JvmField var TO_LOWER_CASE_EXPRESSION = "this as java.lang.String).toLowerCase(Locale.ROOT)"
    @JvmField var FIXED64_TYPE = "FIXED64"
}
