package app.premium

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.lambda.ComposableLambda
import app.melvovan.task.HomeUiState
import app.premium2.Subscription
import app.subscription.SnapService
import components.PremiumComponents
import ixvelio.app.remove.R
import java.text.DateFormat

/*
 * Premium cards called as the Compose compiler calls them: the composer, the changed bits and the
 * mask of defaulted arguments come last (bit 2 leaves the modifier at Modifier). Each hands
 * app.compose.lambda.ComposableLambda to its restart scope.
 */

/** The home's tier-1 then tier-2 services, one row each: the service's icon and its name. */
fun ServiceRowsList(uiState: HomeUiState, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(-1830262351)
    val mod = if (default and 2 != 0 || modifier == null) Modifier else modifier
    runContent(c) {
        Column(mod) {
            for (service in (uiState.homeTier1Services + uiState.homeTier2Services).filterIsInstance<SnapService>()) {
                Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    PremiumComponents.ServiceIcon(service, Modifier.size(32.dp), currentComposer, 48, 0)
                    Text(stringResource(service.fullLabelRes), Modifier.padding(start = 12.dp))
                }
            }
        }
    }
    c.endRestartGroup()?.updateScope(ComposableLambda(changed, default, 4, uiState, mod))
}

/** The user's plan: its type, then lifetime access or the next billing date; a free user's card says so. */
fun SubscriptionCard(subscription: Subscription, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(1317164914)
    val mod = if (default and 2 != 0 || modifier == null) Modifier else modifier
    runContent(c) {
        Column(mod.padding(16.dp)) {
            if (subscription.isPro) {
                Text(subscription.type)
                Text(
                    if (subscription.isLifetime) stringResource(R.string.subscription_card_lifetime)
                    else stringResource(
                        R.string.subscription_card_renews,
                        DateFormat.getDateInstance().format(subscription.nextBillingDate)
                    )
                )
            } else {
                Text(stringResource(R.string.subscription_card_free))
            }
        }
    }
    c.endRestartGroup()?.updateScope(ComposableLambda(changed, default, 6, subscription, mod))
}

/** Runs composable content in the given composer (a @Composable lambda takes the composer at run time). */
private fun runContent(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
