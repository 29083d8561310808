// Stands in for font.FontWeight, the renamed androidx.compose.ui.text.font.FontWeight; lowerReference and upperReference are the W400 and W500 that its font matcher measures from.
package font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight

val androidx.compose.ui.text.font.FontWeight.Companion.lowerReference: androidx.compose.ui.text.font.FontWeight get() = W400

val androidx.compose.ui.text.font.FontWeight.Companion.upperReference: androidx.compose.ui.text.font.FontWeight get() = W500
