// Stands in for app.subscription2.l2_2, compose foundation's Kotlin-internal LegacyTextFieldState under R8's name; b() is its hasFocus.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.subscription2

import androidx.compose.foundation.text.LegacyTextFieldState

typealias l2_2 = LegacyTextFieldState

/** hasFocus */
fun LegacyTextFieldState.b(): Boolean = hasFocus
