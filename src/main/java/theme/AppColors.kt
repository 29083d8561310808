package theme

import androidx.compose.ui.graphics.Color

/** The app's surface, secondary text, error, input, badge and accent colours. */
object AppColors {
    val cardBackground = Color(0xFFF2F2F7)
    val textSecondary = Color(0xFF6B6B70)
    val error = Color(0xFFE53935)
    val inputBorder = Color(0xFFD1D1D6)
    val avatarBackground = Color(0xFF8E8E93)
    val title = Color(0xFF1C1C1E)
    val primary = Color(0xFF0075FF)
    val badge = Color(0xFFFF3B30)

    /** The primary colour packed, as decompiled Compose passes colours: highlighted text and progress rings. */
    val accent: Long = primary.value.toLong()
    val progress: Long = primary.value.toLong()
}
