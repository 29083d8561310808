// Stands in for androidx.compose.ui.platform.a_2, R8's name for compose-ui's AbstractComposeView
package androidx.compose.ui.platform

typealias a_2 = AbstractComposeView
