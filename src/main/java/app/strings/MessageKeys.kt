/*
 * Holds shared text constants (keys, event names, labels and message fragments) in one singleton
 * object, which is initialized on first access. Each is a @JvmField var, so Java code reads it as
 * a plain static field without a getter. Any caller can reassign it, and that changes the value
 * every later reader sees.
 */
package app.strings

object MessageKeys {

    @JvmField var zeroString = "0"
    @JvmField var invalidObjectIdMessage = "Invalid Object Id definition for "
    @JvmField var visitedKey = "visited"
    @JvmField var packageNameKey = "package_name"
    @JvmField var bitwiseAndOperator = "BITWISE_AND"
    @JvmField var malformedConfigMessage = "Malformed config loading JSON."

    @JvmField var isTraversalGroupKey = "IsTraversalGroup"
    @JvmField var closeBrace = "}"
    @JvmField var type2Key = "type2"
    @JvmField var prepareClickUrlAttestation = "prepareClickUrl.attestation1"
    @JvmField var statesKey = "states"
    @JvmField var placementKey = "placement"
    /**
     * Ends in a space, so appending a value yields, for example, "Unsupported format: mp4".
     */
    @JvmField var unsupportedFormatMessage = "Unsupported format: "

    @JvmField var menuFilterKey = "menuFilter"
    @JvmField var displayNameKey = "displayName"
    @JvmField var languageCodeKey = "language_code"
    @JvmField var videoCachePathNotFoundMessage = "Video cache path not found"
    @JvmField var setterPlaceholder = "<set-?>"
    /**
     * Ends with an opening quote, so callers append the key and must close the quote themselves.
     */
    @JvmField var unknownKeyMessage = "Encountered an unknown key '"
    @JvmField var csjVideoType = "CSJ_VIDEO"
    /**
     * Starts with a space so it can follow other text directly; appending 7 gives "
     * promisedStreamId=7".
     */
    @JvmField var promisedStreamIdLabel = " promisedStreamId="
    @JvmField var alacDecoderName = "OMX.lge.alac.decoder"
    @JvmField var leX6Key = "le_x6"
    @JvmField var noneValue = "NONE"
    @JvmField var versionKey = "version"
    @JvmField var produceNewDataKey = "produceNewData"

    /**
     * Starts with a closing quote and keeps its line breaks and indentation as written, because it
     * is an ordinary string and is never trimmed.
     */
    @JvmField var flowCatchProhibitedMessage = "' has been detected.\n                Emissions from 'catch' blocks are prohibited in order to avoid unspecified behaviour, 'Flow.catch' operator can be used instead.\n                For a more detailed explanation, please refer to Flow documentation.\n            "
    @JvmField var thisMapLabel = "(this Map)"
    @JvmField var passportHomeCountryClickEvent = "PASSPORT_MAKER_HOME_COUNTRY_CLICK_HOME_COUNTRY"
    @JvmField var adMetaInfoGetterMessage = "adMetaInfo getter "
    @JvmField var videoPlayClickEvent = "video_play_click"
    /**
     * Holds the same text as closeBrace but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var closeBraceAlt = "}"
    @JvmField var isShowBgControlKey = "isShowBgControl"
    @JvmField var emptyString = ""
    @JvmField var initializerKey = "initializer"
    @JvmField var expiredKey = "expired"
    @JvmField var expandCalledMessage = "expand called. Url:"
    /**
     * Starts with a period and a line break, which ends the preceding sentence before the indented
     * list that follows.
     */
    @JvmField var triedMessage = ".\n  Tried:"
    @JvmField var backupRenderControlKey = "backup_render_control"

    @JvmField var thisLabel = "<this>"
    @JvmField var latGroupKey = "lat_grp"
    @JvmField var conscryptProviderName = "org.conscrypt.Conscrypt"
    @JvmField var lookupNameOne = "zzf"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var lookupNameTwo = "zzd"
    @JvmField var bannerShowManagerName = "BannerShowManager"
    @JvmField var maskIdKey = "mask_id"
    @JvmField var deserializeClassMessage = "Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?"
    @JvmField var argumentListKey = "argumentList"
    @JvmField var annotationsKey = "annotations"
    /**
     * Separator for appending a bound, for example ", max=10".
     */
    @JvmField var maxLabel = ", max="
    @JvmField var eventName = "eventName"
}
