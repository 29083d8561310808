// Stands in for material.ThemePalette, the renamed material3 ColorScheme; cachedToggleColors is its cached default
// icon-button colours (material3 keeps the field internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButtonColors

typealias ThemePalette = ColorScheme

var ColorScheme.cachedToggleColors: IconButtonColors?
    get() = defaultIconButtonColorsCached
    set(value) {
        defaultIconButtonColorsCached = value
    }
