// Stands in for androidx.compose.ui.platform.p2_2, R8's name for Compose UI's SoftwareKeyboardController.
package androidx.compose.ui.platform

typealias p2_2 = SoftwareKeyboardController
