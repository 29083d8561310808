// Stands in for font.WeightedTypefaces, compose-ui-text's TypefaceHelperMethodsApi28: create is the platform's
// Typeface.create(family, weight, italic).
package font

import android.graphics.Typeface

class WeightedTypefaces private constructor() {
    fun create(family: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(family, weight, italic)

    companion object {
        @JvmField
        val INSTANCE = WeightedTypefaces()
    }
}
