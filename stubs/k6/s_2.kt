// Stands in for k6.s_2, navigation's NavController under R8's names: a(destination, args, entry, restored) is its private addEntryToBackStack, reached by reflection.
package k6

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

typealias s_2 = NavController

fun NavController.a(node: NavDestination, finalArgs: Bundle?, backStackEntry: NavBackStackEntry, restoredEntries: List<*>) {
    NavController::class.java.getDeclaredMethod(
        "addEntryToBackStack", NavDestination::class.java, Bundle::class.java,
        NavBackStackEntry::class.java, List::class.java
    ).apply { isAccessible = true }.invoke(this, node, finalArgs, backStackEntry, restoredEntries)
}
