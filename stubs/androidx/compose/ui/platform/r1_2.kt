// Stands in for androidx.compose.ui.platform.r1_2, R8's name for Compose UI's keyboard controller implementation (a() is show()).
package androidx.compose.ui.platform

typealias r1_2 = SoftwareKeyboardController

fun r1_2.a() = show()
