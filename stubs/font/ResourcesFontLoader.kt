// Stands in for androidx.core's ResourcesCompat font loading under R8's name fonts.FontLoader (app.typed.TypedHelper imports it under that name; a package named fonts would hide Robolectric's fonts/ folder); loadFont hands on to ResourcesCompat.getFont.
package font

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object ResourcesFontLoader {
    @JvmField
    val tempTypedValue = ThreadLocal<TypedValue>()

    /** isRequestFromLayoutInflator and isCachedOnly are ResourcesCompat's own; its public form decides them. */
    @JvmStatic
    fun loadFont(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        fontCallback: ResourcesCompat.FontCallback?,
        isRequestFromLayoutInflator: Boolean,
        isCachedOnly: Boolean,
    ): Typeface? = ResourcesCompat.getFont(context, id, value, style, fontCallback)
}
