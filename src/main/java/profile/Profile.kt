/*
 * Two Compose surfaces that lead to the profile: a prompt dialog and a bottom sheet over the home
 * screen. Neither keeps any state, so showing, hiding and navigating are all up to the callers
 * through their lambdas.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.melvovan.task.HomeUiState
import ixvelio.app.remove.R

/** Asks the user to open the profile; the open button hands on to onOpenProfile. */
@Composable
fun ProfileDialog(onOpenProfile: () -> Unit, onDismissRequest: () -> Unit) {
    // With no title given, the dialog shows only the prompt text; the open button does not close
    // it by itself.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onOpenProfile) { Text(stringResource(R.string.profile_open)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.common_cancel)) } },
        text = { Text(stringResource(R.string.profile_prompt)) }
    )
}

/** The profile sheet over the home screen: the user's plan and a button to the profile. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSheet(uiState: HomeUiState, onDismissRequest: () -> Unit, onOpenProfile: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Only Pro users get the plan line, which reuses the pro tier label; free users see
            // just the button.
            if (uiState.isProUser) Text(stringResource(R.string.popup_select_tier_pro))
            // As in the dialog, this button leaves closing the sheet to the caller.
            TextButton(onClick = onOpenProfile) { Text(stringResource(R.string.profile_open)) }
        }
    }
}
