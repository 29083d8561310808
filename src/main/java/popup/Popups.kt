package popup

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import label.ButtonLabel

enum class PopupType { WARNING }

/** What a popup shows: its kind, title, icon and up to three buttons. */
class PopupConfig {
    @JvmField var type: PopupType? = null
    @JvmField var title: String? = null
    @JvmField var iconRes: Int = 0
    @JvmField var primaryButton: ButtonLabel? = null
    @JvmField var secondaryButton: ButtonLabel? = null
    @JvmField var tertiaryButton: ButtonLabel? = null
}

/** Shows a PopupConfig as an alert; each button closes it. */
class PopupController(val config: PopupConfig) {
    companion object {
        @JvmStatic
        fun show(controller: PopupController, activity: Activity) {
            val config = controller.config
            val builder = AlertDialog.Builder(activity).setTitle(config.title)
            if (config.iconRes != 0) builder.setIcon(config.iconRes)
            config.primaryButton?.let { builder.setPositiveButton(it.text, null) }
            config.secondaryButton?.let { builder.setNegativeButton(it.text, null) }
            config.tertiaryButton?.let { builder.setNeutralButton(it.text, null) }
            builder.show()
        }
    }
}
