// Stands in for app.subscription2.HandleState, compose foundation's HandleState enum (Kotlin-internal) under the name
// app.subscription2 reaches it by.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.subscription2

typealias HandleState = androidx.compose.foundation.text.HandleState
