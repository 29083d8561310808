// Stands in for androidx.compose.ui.input.key.a_2, an R8 outline of compose-ui's KeyEvent.type on a platform key event: b gives the KeyEventType's value (1 up, 2 down, 0 unknown).
package androidx.compose.ui.input.key

object a_2 {
    @JvmStatic
    fun b(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}
