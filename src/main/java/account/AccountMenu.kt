/*
 * Lays out the three account actions as full-width ActionButtons stacked in a column, each given
 * its string, its drawable, a flag and its click handler.
 */
package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.typed.ActionButton
import app.ui.state.UiState
import ixvelio.app.remove.R

/** The account screen's actions: billing (for a subscriber), support, and logging out (when signed in). */
@Composable
fun AccountMenu(uiState: UiState, onManageBillingClick: () -> Unit, onGetSupportClick: () -> Unit, onLogoutClick: () -> Unit) {
    Column {
        // The flag follows uiState.hasSubscription.
        ActionButton(stringResource(R.string.account_manage_billing), R.drawable.ic_account_billing, uiState.hasSubscription, onManageBillingClick, Modifier.fillMaxWidth())
        // A constant true, whatever the state.
        ActionButton(stringResource(R.string.account_get_support), R.drawable.ic_account_support, true, onGetSupportClick, Modifier.fillMaxWidth())
        // The flag is true only when uiState has an email.
        ActionButton(stringResource(R.string.account_log_out), R.drawable.ic_account_logout, uiState.email != null, onLogoutClick, Modifier.fillMaxWidth())
    }
}
