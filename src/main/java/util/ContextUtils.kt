package util

import android.content.Context
import android.widget.Toast
import ixvelio.app.remove.R

/** Small helpers BaseActivity reaches through its call wrappers. */
object ContextUtils {
    /** Null counts as false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value.booleanOrFalse()

    /** Tells the user the picture was saved (a short toast). */
    @JvmStatic
    fun notifySaved(context: Context) {
        Toast.makeText(context, R.string.popup_saved_image_result, Toast.LENGTH_SHORT).show()
    }
}
