// Stands in for n0.e1_2, material3's ColorScheme under R8's name: o is onBackground, Q the scheme's cached default
// radio-button colours (an internal field, reached through its accessors).
package n0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.ui.graphics.Color

typealias e1_2 = ColorScheme

/** onBackground */
val ColorScheme.o: Color get() = onBackground

/** defaultRadioButtonColorsCached */
var ColorScheme.Q: RadioButtonColors?
    get() = ColorScheme::class.java.getMethod("getDefaultRadioButtonColorsCached\$material3_release").invoke(this) as RadioButtonColors?
    set(value) {
        ColorScheme::class.java.getMethod("setDefaultRadioButtonColorsCached\$material3_release", RadioButtonColors::class.java).invoke(this, value)
    }
