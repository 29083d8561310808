// Stands in for AppCompat's AppCompatDrawableManager under R8's name: a() is the shared manager, its a the real ResourceManagerInternal lookup.
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

class w_2 private constructor() {
    @JvmField
    val a = Lookup(ResourceManagerInternal.get())

    class Lookup(private val manager: ResourceManagerInternal) {
        fun f(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? =
            manager.getDrawable(context, resId, failIfNotKnown)
    }

    companion object {
        private val INSTANCE by lazy { w_2() }

        @JvmStatic
        fun a(): w_2 = INSTANCE
    }
}
