// Stands in for app.subscription2.FieldState, compose foundation's LegacyTextFieldState (Kotlin-internal) under the name
// app.subscription2 reaches it by; onValueChange is its own.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.subscription2

typealias FieldState = androidx.compose.foundation.text.LegacyTextFieldState
