// Stands in for navhost.NavHosts, navigation-compose's NavHost called with an explicit composer (controller, start
// destination, modifier, content alignment, route, the four transitions, graph builder, composer, changed, defaults
// mask; bits 2 to 4 take NavHost's modifier, alignment and route defaults).
@file:Suppress("UNCHECKED_CAST")

package navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object NavHosts {
    /**
     * The changed flags and defaults mask are ignored here, unlike NavHost's compiled form: a null
     * modifier or alignment falls back to Modifier or Alignment.TopStart, NavHost's own defaults,
     * and the four transitions get no default.
     */
    @JvmStatic
    fun host(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?, enterTransition: Any, exitTransition: Any, popEnterTransition: Any, popExitTransition: Any,
        builder: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val call: @Composable () -> Unit = {
            NavHost(
                navController, startDestination, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route,
                enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = builder as NavGraphBuilder.() -> Unit,
            )
        }
        (call as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
