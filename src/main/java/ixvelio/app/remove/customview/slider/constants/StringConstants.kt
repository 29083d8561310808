/*
 * Groups string literals as const val properties of a single object. Each reference is inlined as
 * the literal at compile time, so no field is read when it runs. The object holds no state and has
 * no methods, so it needs no setup and call order does not matter.
 */
package ixvelio.app.remove.customview.slider.constants

object StringConstants {
    const val indexLabel = "Index:"
    const val bitFieldPrefix = "bitField0_"
    /**
     * Ends with a trailing space, so a type name appended directly to it reads as a separate word.
     */
    const val deserializerDefinitionMessage = "AnnotationIntrospector returned deserializer definition of type "
    const val mBridgeBaseViewName = "MBridgeBaseView"
    /**
     * Opens a bracket but does not close it, so any closing text has to be appended by whoever
     * uses it.
     */
    const val typealiasPrefix = "[typealias "
    const val webViewSetBoundsName = "WebView.set_bounds"
    const val appIdKey = "appId"
    const val ENCODED_TEXT = "ENCODED_TEXT"
    const val layoutAlignParentTopAttr = "layout_alignParentTop"
    const val loadTaskName = "LoadTask"
    /**
     * emptyStringA and emptyStringB hold equal values, so comparing them with == gives true.
     */
    const val emptyStringA = ""
    const val emptyStringB = ""
    const val trueString = "true"
    const val frmaAtomMessage = "frma atom is mandatory"
    const val escapeNonAsciiFlag = "ESCAPE_NON_ASCII"
    const val queueFullMessage = "Queue full?!"
    const val imageJpegType = "image/jpeg"
    const val shortArrayCastError = "null cannot be cast to non-null type kotlin.ShortArray"
    const val acceptHeader = "Accept"
    const val copyOfRangeHint = "copyOfRange(...)"
    /**
     * Includes the space after the comma, so joining with it needs no extra padding.
     */
    const val commaSeparator = ", "
    const val plusSymbol = "+"
    const val hardwareKey = "hardware"
    const val getAdRequestName = "getAdRequest"
    const val ufidsKey = "ufids"
    /**
     * Holds the text form of minus one, not a number, so comparing it with an Int needs a
     * conversion first.
     */
    const val minusOneString = "-1"
    const val javaVersionKey = "java.version"
    const val viewHolderKey = "viewHolder"
    const val rIdKey = "r_id"
    const val lifecycleKey = "lifecycle"
    const val isolateVerificationScriptsKey = "isolateVerificationScripts"
    const val serverKey = "server"
    const val saddleBrownColor = "saddlebrown"
    const val typeKey = "type"
    const val jsString = "js"
    const val addingStatus = "ADDING"
    const val eventNameKey = "event_name"
    const val sizeExceededValue = "sizeExceeded"
    const val onServiceClickName = "onServiceClick"
    /**
     * Ends with a space so a module name can be appended right after it.
     */
    const val noAcceptableModuleMessage = "No acceptable module "
    const val cacheKey = "cache"
    /**
     * Starts with a comma and ends with an equals sign, so it fits between a preceding value and
     * the next value in key=value text.
     */
    const val adapterSeparator = ",adapter="
    const val descriptorKey = "descriptor"
    const val applicationJsonType = "application/json"
    const val roValue = "ro"
    const val cString = "C"
    const val twelveString = "12"
    const val integerType = "INTEGER"
    const val filterTabsKey = "filterTabs"
    const val pingExecutorMessage = "ping in http executor"
    const val greaterThanSymbol = ">"
}
