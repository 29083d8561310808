package deal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The limited-deal banner's icons: close is the white cross of its close button. */
object DealIcons {
    @JvmField
    val close: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White) }
}
