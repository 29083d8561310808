/*
 * Purchase callback and Compose screen for the premium plan activity. Invoking it starts a
 * purchase through the activity's view model. renderBody draws PremiumContent from the view
 * model's uiState2 and passes in this class and the action objects as its callbacks.
 */
package app.premium2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import components.PremiumContent
import container.AlertContainer
import effects.SystemBarsEffect
import app.subscription.BillingPlan
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

class PlanScreenLambda(private val activity: PremiumPlanActivity) : (BillingPlan, Boolean) -> Unit {

    override fun invoke(billingPlan: BillingPlan, enabled: Boolean) {
        activity.activityViewModel.purchase(activity, billingPlan, enabled)
    }

    @Composable
    fun renderBody() {
        val systemUiController = rememberSystemUiController()
        // Remembered per system UI controller, so recompositions reuse the same effect object
        // until the controller changes.
        val effect = remember(systemUiController) { SystemBarsEffect(systemUiController, 1) }
        DisposableEffect(systemUiController, effect)
        PremiumContent(
            activity.activityViewModel.uiState2.collectAsStateWithLifecycle().value,
            PlanScreenLambda(activity),
            PremiumPlanActions(activity, 1),
            PremiumPlanActions(activity, 2),
            PremiumPlanActions(activity, 3),
            PlanSelectionReference(activity.activityViewModel, 0),
            PlanSelectionReference(activity.activityViewModel, 1)
        )
    }

    @Composable
    fun renderContent() {
        AlertContainer(false) {
            renderBody()
        }
    }
}
