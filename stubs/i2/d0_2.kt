// Stands in for i2.d0_2, compose-ui's TextInputServiceAndroid (Kotlin-internal) under R8's names: d editorHasFocus, g state, h imeOptions, e onEditCommand, f onImeActionPerformed, a(command) sendInputCommand (all private, reached by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package i2

import androidx.compose.ui.text.input.TextInputServiceAndroid

typealias d0_2 = TextInputServiceAndroid

/**
 * Looks the field up by name on each access.
 */
private fun TextInputServiceAndroid.field(name: String) =
    TextInputServiceAndroid::class.java.getDeclaredField(name).apply { isAccessible = true }

var TextInputServiceAndroid.d: Boolean
    get() = field("editorHasFocus").getBoolean(this)
    set(value) = field("editorHasFocus").setBoolean(this, value)

var TextInputServiceAndroid.g: Any?
    get() = field("state").get(this)
    set(value) = field("state").set(this, value)

var TextInputServiceAndroid.h: Any?
    get() = field("imeOptions").get(this)
    set(value) = field("imeOptions").set(this, value)

var TextInputServiceAndroid.e: Any?
    get() = field("onEditCommand").get(this)
    set(value) = field("onEditCommand").set(this, value)

var TextInputServiceAndroid.f: Any?
    get() = field("onImeActionPerformed").get(this)
    set(value) = field("onImeActionPerformed").set(this, value)

fun TextInputServiceAndroid.a(command: Any) {
    // Exceptions from sendInputCommand arrive wrapped in InvocationTargetException, unlike a
    // direct call.
    TextInputServiceAndroid::class.java.declaredMethods.first { it.name == "sendInputCommand" }
        .apply { isAccessible = true }.invoke(this, command)
}
