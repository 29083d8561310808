// Stands in for androidx.navigation.compose.m_2, navigation-compose's DialogNavigator under R8's name; i(entry,
// savedState) is its popBackStack (the dismiss of a dialog's entry).
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry

typealias m_2 = DialogNavigator

fun DialogNavigator.i(entry: NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)
