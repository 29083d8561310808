/*
 * Holds shared compile-time string constants: map and JSON keys, log and error message fragments,
 * MIME types, regex patterns and identifier names. Keeping them in one object gives every call
 * site the same spelling. Because each one is a const val, the compiler copies its value into
 * every use, so code that reads a constant must be recompiled after that constant changes.
 */
package app.constants3

object StringConstants {
	
	const val surfaceVariantPrefix = "onSurfaceVariant="
	
	const val leftKey = "left"
	
	const val nullAdTypeMessage = "placement.adType is null"
	
	const val sortKey = "sort"
	
	const val recordedImpressionUrlsMessage = "Recorded impression urls: "
	
	const val uriKey = "uri"
	const val inAppMessageIntentAction = "IN_APP_MESSAGE_INTENT"
	
	const val centuryOfEraKey = "centuryOfEra"
	
	const val downloadUrlKey = "download_url"
	
	/**
	 * This separator and the similar ones below begin with a comma and a space and end ready for a
	 * value, so concatenating them builds field=value text. Keep that shape when adding another
	 * one.
	 */
	const val adMarkupSeparator = ", adMarkup="
	const val visibilityAttribute = "android:visibility:visibility"
	
	const val plainTextMimeType = "text/plain"
	const val enableEnhanceSeparator = ", enableEnhance="
	const val exitLabel = "Exit"
	
	const val contextKey = "context"
	
	const val grantTypeKey = "grant_type"
	
	const val dialogActionKey = "dialog_action"
	
	const val videoKey = "video"
	const val positionSeparator = ", position="
	const val isRecycledSeparator = ", isRecycled="
	const val closeParen = ")"
	const val textValueKey = "text_value"
	const val thisName = "<this>"
	
	/**
	 * Holds exactly one %s placeholder, so a String.format-style call fills it with a single
	 * argument, the stream id.
	 */
	const val streamStartedFormat = "the stream has been started with id %s"
	const val noSetterMessage = "No setter found for property "
	const val mobile3gHType = "MOBILE_3G_H"
	const val focalLengthIn35mmFilmTag = "FocalLengthIn35mmFilm"
	const val offlinePingSenderWorkName = "offline_ping_sender_work"
	const val sharpenValue = "Sharpen"
	
	/** MRAID file info message prefix. */
	const val mraidFileInfoMessage = "getFileInfo Mraid file "
	
	const val eventIdKey = "event_id"
	const val modelBuildingHandlerName = "modelBuildingHandler"
	const val elementKey = "element"
	const val templateConfigFileName = "template_config.json"
	const val handleClickEventName = "google.afma.nativeAds.handleClick"
	const val videoSupportKey = "videoSupport"
	const val callbacksKey = "callbacks"
	
	/** Regex for matching cart-related action labels. */
	const val cartActionRegex = "(?i)add to(\\s|\\Z)|update(\\s|\\Z)|cart|shop|buy"
	
	/** Measurement flag name for the background engagement fix. */
	const val backgroundEngagementFlag =
		"measurement.id.client.sessions.enable_fix_background_engagement"
	
	const val rewardVideoPreloadSuccessMessage = "onFailure: RewardVideo preload success "
	
	const val ridParam = "rid_n="

	const val bufferingState = "BUFFERING"
	const val newline = "\n"
	const val builtStringExpression = "StringBuilder().apply(builderAction).toString()"
	const val newValueSeparator = ", new = "
	const val ttadLogTag = "TTAD.RFWVM"
	/**
	 * The Kotlin escape leaves a backslash followed by h, which in a Java regex matches one
	 * horizontal whitespace character, such as a space or a tab.
	 */
	const val horizontalWhitespaceRegex = "\\h"
	const val databaseName = "db"
	const val aesAlgorithm = "AES"
	const val timestampNanosKey = "timestampNanos"
	/**
	 * The backslash stops Kotlin from reading the dollar sign as a string template, so the stored
	 * value is this$0.
	 */
	const val outerInstanceName = "this\$0"
	const val sizeSeparator = ", Size:"
	const val resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
	const val downloadedFileKey = "downloadedFile"
	const val policyValidatorOverlayHeightKey = "gads:policy_validator_overlay_height:dp"
	/**
	 * The leading colon marks an HTTP/2 pseudo-header name.
	 */
	const val methodHeaderName = ":method"
	const val protobufMimeType = "application/x-protobuffer"
}
