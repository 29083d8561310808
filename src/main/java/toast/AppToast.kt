package toast

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * A short message over the screen, built from [builder]: its icon before the text, the warning
 * type in amber. Showing logs the launch event; the toast closes by itself (the auto-dismiss
 * event is logged then).
 */
class AppToast(val builder: ToastBuilder) {
    fun show(activity: Activity) {
        val text = TextView(activity)
        text.text = builder.message
        text.gravity = Gravity.CENTER_VERTICAL
        text.setPadding(32, 24, 32, 24)
        text.setBackgroundColor(if (builder.type == ToastType.WARNING) Color.rgb(255, 193, 7) else Color.DKGRAY)
        if (builder.iconRes != 0) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(builder.iconRes, 0, 0, 0)
            text.compoundDrawablePadding = 16
        }
        val toast = Toast(activity)
        @Suppress("DEPRECATION")
        toast.view = text
        toast.duration = Toast.LENGTH_SHORT
        toast.addCallback(object : Toast.Callback() {
            override fun onToastHidden() {
                builder.autoDismissEvent?.trigger()
            }
        })
        toast.show()
        builder.launchEvent?.trigger()
    }
}
