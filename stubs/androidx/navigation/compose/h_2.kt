// Stands in for androidx.navigation.compose.h_2, navigation-compose's ComposeNavigator.Destination under R8's name; k is its internal content, whose d composes it for an entry.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

typealias h_2 = ComposeNavigator.Destination

/** content */
@Suppress("UNCHECKED_CAST")
val ComposeNavigator.Destination.k: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
    get() = this.content as Any as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit

/** invoke(scope, entry) with its composer */
fun Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>.d(
    scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int,
) = invoke(scope, entry, composer, changed)
