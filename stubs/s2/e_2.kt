// Stands in for s2.e_2, compose-ui's popup measure policies under R8's name; c is SimpleStack's (AndroidPopup_androidKt$SimpleStack$1), taken from the library.
package s2

import androidx.compose.ui.layout.MeasurePolicy

object e_2 {
    @JvmField
    val c: MeasurePolicy = Class.forName("androidx.compose.ui.window.AndroidPopup_androidKt\$SimpleStack\$1")
        .getField("INSTANCE").get(null) as MeasurePolicy
}
