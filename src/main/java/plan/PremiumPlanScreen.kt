package plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.premium2.PlanScreenLambda
import app.premium2.SubscriptionViewModel
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/** The paywall's Compose entry: the screen's content as PlanScreenLambda renders it over the screen's view model. */
@Composable
fun PremiumPlanScreen(viewModel: SubscriptionViewModel) {
    PlanScreenLambda(LocalContext.current as PremiumPlanActivity).renderContent()
}
