/*
 * Copies the icon, message, card colour and close action onto the views that binding holds, so
 * every setter works only once binding has been assigned.
 */
package app.listeners

import android.content.Context
import android.widget.FrameLayout
import app.binding.SnackMessageViewBinding

/** The snack's view: icon, message and close button on a coloured card. */
class SnackMessageView(context: Context) : FrameLayout(context) {
    /**
     * Each setter reads this with !!, so calling one while it is still null throws.
     */
    var binding: SnackMessageViewBinding? = null

    fun setIcon(icon: Int) {
        binding!!.tsbIcon.setImageResource(icon)
    }

    fun setMessage(message: String) {
        binding!!.tsbMessage.text = message
    }

    fun setColor(color: Int) {
        binding!!.tsbRoot.setCardBackgroundColor(color)
    }

    fun setOnClosePressedListener(listener: () -> Any?) {
        binding!!.tsbPrimaryAction.setOnClickListener(app.ui.actions.ClickDispatcher(listener, 13))
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
