// Stands in for sizes.IconButtonSizes, material3's IconButtonTokens: touchSize is the icon button's state-layer size
// in dp.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sizes

import androidx.compose.material3.tokens.IconButtonTokens

object IconButtonSizes {
    @JvmStatic
    val touchSize: Float
        get() = IconButtonTokens.StateLayerSize.value
}
