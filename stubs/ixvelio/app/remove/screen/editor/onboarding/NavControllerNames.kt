// Stands in for NavController.m, navigation-runtime's NavController.navigate(NavDirections) under R8's name
package ixvelio.app.remove.screen.editor.onboarding

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.m(directions: NavDirections) = navigate(directions)
