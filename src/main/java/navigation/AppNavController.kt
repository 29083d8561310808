package navigation

import androidx.navigation.NavHostController

/** The passport home's navigation: the selection screen and the full list of formats. */
class AppNavController(val navController: NavHostController) {
    fun navigateToTemplateList() = navController.navigate(ROUTE_LIST)

    fun popBackStack() = navController.popBackStack()

    companion object {
        const val ROUTE_SELECTION = "selection"
        const val ROUTE_LIST = "list"
    }
}
