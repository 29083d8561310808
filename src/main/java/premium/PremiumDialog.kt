/*
 * Two ways into the upgrade: a Compose alert whose confirm button passes control to the caller,
 * and a Context extension that starts the paywall activity straight away.
 */
package premium

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ScreenIntentFactory

/** Offers the upgrade: the upgrade button hands on to onUpgradeClick, anything else dismisses. */
@Composable
fun PremiumDialog(onUpgradeClick: () -> Unit, onDismissRequest: () -> Unit) {
    // Back, a tap outside and the cancel button all run onDismissRequest; the dialog stays on
    // screen until the caller stops composing it, even after an upgrade tap.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onUpgradeClick) { Text(stringResource(R.string.popup_select_tier_pro)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.common_cancel)) } },
        title = { Text(stringResource(R.string.unlock_pro_banner_title)) },
        text = { Text(stringResource(R.string.unlock_pro_banner_body)) }
    )
}

/** Opens the paywall, PremiumPlanActivity. */
fun Context.openPremiumScreen() {
    startActivity(ScreenIntentFactory.buildPremiumIntent(this, "", null, 12))
}
