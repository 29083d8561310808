package passporthome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import navigation.AppNavController

/** The passport home's two screens: the selection first, the full list on request. */
@Composable
fun HomeNavHost(
    selectionContent: @Composable (AppNavController) -> Unit,
    listContent: @Composable (AppNavController) -> Unit
) {
    val navHostController = rememberNavController()
    val navController = remember(navHostController) { AppNavController(navHostController) }
    NavHost(navHostController, startDestination = AppNavController.ROUTE_SELECTION) {
        composable(AppNavController.ROUTE_SELECTION) { selectionContent(navController) }
        composable(AppNavController.ROUTE_LIST) { listContent(navController) }
    }
}
