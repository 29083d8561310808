package util

import app.action.BaseActivity

/** The screens' one-line messages. */
object MessageUtils {
    @JvmStatic
    fun showMessage(activity: BaseActivity, message: String) = activity.showMessage(message)
}
