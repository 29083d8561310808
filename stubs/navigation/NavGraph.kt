// Stands in for navigation.NavGraph, the renamed androidx.navigation.NavGraph.
package navigation

typealias NavGraph = androidx.navigation.NavGraph
