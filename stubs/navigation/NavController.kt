// Stands in for navigation.NavController, the renamed androidx.navigation.NavController (graph and currentBackStackEntry as calls).
package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph

typealias NavController = androidx.navigation.NavController

fun androidx.navigation.NavController.graph(): NavGraph = graph

fun androidx.navigation.NavController.currentBackStackEntry(): NavBackStackEntry? = currentBackStackEntry
