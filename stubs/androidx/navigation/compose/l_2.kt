// Stands in for androidx.navigation.compose.l_2, navigation-compose's DialogNavigator.Destination under R8's name; l is its internal content.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

typealias l_2 = DialogNavigator.Destination

/** content */
@Suppress("UNCHECKED_CAST")
val DialogNavigator.Destination.l: (NavBackStackEntry, Composer, Int) -> Unit get() = this.content as Any as (NavBackStackEntry, Composer, Int) -> Unit
