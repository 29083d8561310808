package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.premium2.UiState
import app.subscription.BillingPlan
import ixvelio.app.remove.R

/**
 * The paywall's page: the loaded plans (tapping one selects it), subscribe (buys the selected plan;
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
            Text(
                plan.title + " " + (plan.formattedPrice ?: ""),
                Modifier.fillMaxWidth().clickable { onSelect(plan) }.padding(vertical = 12.dp),
                color = if (plan == state.selectedBillingPlan) Color(0xFF7E57C2) else Color.Black
            )
        }
        state.selectedBillingPlan?.let { plan ->
            Button(onClick = { onPurchase(plan, !state.switchOn) }) { Text(stringResource(R.string.popup_select_tier_pro)) }
        }
        TextButton(onClick = onRestore) { Text(stringResource(R.string.premium_restore_purchase)) }
        TextButton(onClick = onTerms) { Text(stringResource(R.string.premium_terms)) }
    }
}
