// Stands in for androidx.appcompat.widget.r2_2, appcompat's ResourceManagerInternal under R8's name: c is get(), e getDrawable.
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

@android.annotation.SuppressLint("RestrictedApi")
class r2_2 private constructor(private val manager: ResourceManagerInternal) {
    fun e(context: Context, id: Int): Drawable? = manager.getDrawable(context, id)

    companion object {
        @JvmStatic
        fun c(): r2_2 = r2_2(ResourceManagerInternal.get())
    }
}
