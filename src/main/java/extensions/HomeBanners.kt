/*
 * Two stateless home composables: OfferDialog picks its buttons from the premium and claim flags,
 * and ServiceBanner shows the suggested service. Every tap goes to the caller's callbacks, so the
 * caller must update the flags or stop composing for anything on screen to change.
 */
package extensions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import home.ServiceUiState
import ixvelio.app.remove.R
import java.text.DateFormat
import java.util.Date

/**
 * The limited offer: a free user who has not claimed it claims it, a claimed one opens the offer;
 * a premium user only sees it close. The end is startTime + durationMillis.
 */
@Composable
fun OfferDialog(
    isPremium: Boolean,
    isOfferClaimed: Boolean,
    onClaim: () -> Unit,
    startTime: Long,
    durationMillis: Long,
    onOpenOffer: () -> Unit,
    onOpenPremium: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A tap outside or the back key only calls onDismiss; the dialog stays until the caller stops
    // composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            when {
                // Premium is tested first, so a premium user who also claimed the offer still gets
                // only the close button.
                isPremium -> TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_close)) }
                // Claiming leaves the dialog open, and it switches to this button once the caller
                // sets isOfferClaimed; here onDismiss runs before onOpenOffer.
                isOfferClaimed -> TextButton(onClick = { onDismiss(); onOpenOffer() }) { Text(stringResource(R.string.unlock_pro_banner_title)) }
                else -> TextButton(onClick = onClaim) { Text(stringResource(R.string.offer_claim)) }
            }
        },
        dismissButton = {
            if (!isPremium) TextButton(onClick = { onDismiss(); onOpenPremium() }) { Text(stringResource(R.string.popup_select_tier_pro)) }
        },
        title = { Text(stringResource(R.string.unlock_pro_banner_title)) },
        text = { Text(stringResource(R.string.offer_ends, DateFormat.getDateTimeInstance().format(Date(startTime + durationMillis)))) }
    )
}

/** Suggests the service: a tap opens it, the close button dismisses the banner. */
@Composable
fun ServiceBanner(serviceUiState: ServiceUiState, onOpenService: (String) -> Unit, onDismiss: () -> Unit) {
    // With no service nothing is composed at all, the same test as ServiceUiState.isVisible.
    val service = serviceUiState.service ?: return
    // A tap anywhere on the banner outside the close button passes the service string itself to
    // onOpenService.
    Surface(onClick = { onOpenService(service) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            // weight(1f) gives the text all width the button leaves, keeping the close button at
            // the row's end.
            Text(service, modifier = Modifier.weight(1f).padding(16.dp))
            // The button takes its own press, so closing runs only onDismiss and does not open the
            // service.
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_close)) }
        }
    }
}
