// Stands in for navigation.ArgumentsOwner, the renamed androidx.navigation.NavBackStackEntry; arguments() is its
// arguments.
package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

typealias ArgumentsOwner = NavBackStackEntry

fun NavBackStackEntry.arguments(): Bundle? = arguments
