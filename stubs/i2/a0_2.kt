// Stands in for i2.a0_2, compose-ui's TextInputService under R8's names: a is its platform text input service, b its current-session reference (both private, reached by reflection).
package i2

import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference

typealias a0_2 = TextInputService

private fun TextInputService.field(name: String) =
    TextInputService::class.java.getDeclaredField(name).apply { isAccessible = true }

val TextInputService.a: PlatformTextInputService get() = field("platformTextInputService").get(this) as PlatformTextInputService

@Suppress("UNCHECKED_CAST")
val TextInputService.b: AtomicReference<TextInputSession?>
    get() = field("_currentInputSession").get(this) as AtomicReference<TextInputSession?>
