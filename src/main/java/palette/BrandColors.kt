package palette

import androidx.compose.ui.graphics.Color

/** The brand's colours for text and the main action. */
object BrandColors {
    val primary = Color(0xFF007AFF)
    val textPrimary = Color(0xFF1C1C1E)
}
