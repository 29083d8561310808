// Stands in for easing.EasingPathParser, the renamed androidx.core PathParser (SVG path data to a Path).
package easing

import android.graphics.Path
import androidx.core.graphics.PathParser

object EasingPathParser {
    @JvmStatic
    fun parse(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}
