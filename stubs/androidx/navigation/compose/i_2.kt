// Stands in for androidx.navigation.compose.i_2, R8's name for navigation-compose's ComposeNavigator.
package androidx.navigation.compose

typealias i_2 = ComposeNavigator
