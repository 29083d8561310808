// Stands in for imagerequest.ImageRequestDefaults, coil's DefaultRequestOptions.copy$default under
// R8's name: of the options only the placeholder is passed, taken unless bit 0x200 of mask keeps the old one.
package imagerequest

import android.graphics.drawable.Drawable
import coil.request.DefaultRequestOptions

object ImageRequestDefaults {
    @JvmStatic
    fun merge(defaults: DefaultRequestOptions, unused: Any?, placeholder: Drawable?, unusedFlags: Int, mask: Int): DefaultRequestOptions =
        defaults.copy(placeholder = if (mask and 0x200 != 0) defaults.placeholder else placeholder)
}
