// Stands in for insets.InsetsState, compose foundation-layout's WindowInsetsHolder: attachCount and listener are its private accessCount and insetsListener, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package insets

import androidx.compose.foundation.layout.InsetsListener
import androidx.compose.foundation.layout.WindowInsetsHolder

typealias InsetsState = WindowInsetsHolder

private fun accessCountField() =
    WindowInsetsHolder::class.java.getDeclaredField("accessCount").also { it.isAccessible = true }

var WindowInsetsHolder.attachCount: Int
    get() = accessCountField().getInt(this)
    set(value) = accessCountField().setInt(this, value)

val WindowInsetsHolder.listener: InsetsListener
    get() = WindowInsetsHolder::class.java.getDeclaredField("insetsListener").also { it.isAccessible = true }.get(this) as InsetsListener
