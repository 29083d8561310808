package text

import androidx.annotation.StringRes

/** A text given as a string resource, as a screen's state carries it (0 means no text). */
data class TextResource(@StringRes val messageRes: Int)
