package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.premium2.UiState
import app.subscription.BillingPlan
import ixvelio.app.remove.R
import premium.PremiumPlanContent

/**
 * The paywall's page: the loaded plans as the first commit's plan rows (tapping one selects it), subscribe (buys the selected plan;
 * the free trial when the toggle is on), terms, restore and close.
 */
@Composable
fun PremiumContent(
    state: UiState, onPurchase: (BillingPlan, Boolean) -> Unit, onClose: () -> Unit, onTerms: () -> Unit,
    onRestore: () -> Unit, onSelect: (BillingPlan) -> Unit, onPromote: (BillingPlan) -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.mal2_close)) }
        Text(stringResource(R.string.unlock_pro_banner_title), fontWeight = FontWeight.SemiBold)
        state.billingPlans.orEmpty().filterIsInstance<BillingPlan>().forEach { plan ->
            // The first commit's plan row (title, save label, prices, radio), called with this composer.
            key(plan) {
                Box(Modifier.fillMaxWidth().clickable { onSelect(plan) }) {
                    PremiumPlanContent(true, plan == state.selectedBillingPlan, plan, onSelect)(currentComposer, 0)
                }
            }
        }
        state.selectedBillingPlan?.let { plan ->
            Button(onClick = { onPurchase(plan, !state.switchOn) }) { Text(stringResource(R.string.popup_select_tier_pro)) }
        }
        TextButton(onClick = onRestore) { Text(stringResource(R.string.premium_restore_purchase)) }
        TextButton(onClick = onTerms) { Text(stringResource(R.string.premium_terms)) }
    }
}
