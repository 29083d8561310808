package navcallbacks

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.HomeScreen

/**
 * The survey dialog's graph (c_2.SurveyDialog, kind 26): its "survey" destination is the survey screen, and
 * choosing a service ends the survey.
 */
class SurveyGraph(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") navController: NavHostController,
    private val onExit: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("survey") { HomeScreen(onNext = { onExit() }) }
    }
}
