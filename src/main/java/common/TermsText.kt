/*
 * Builds the terms line as styled text, and shows a home message popup as a Material 3 alert
 * dialog with an OK button and a terms button.
 */
package common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import home.MessagePopup
import ixvelio.app.remove.R

/** text, a space, then linkText in linkStyle. */
fun buildTermsText(text: String, linkText: String, linkStyle: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(text)
    append(" ")
    // Only linkText takes linkStyle; the style ends with this block.
    withStyle(linkStyle) { append(linkText) }
}

/** A home message popup: OK dismisses it, the terms button opens the terms page. */
@Composable
fun MessageDialog(popup: MessagePopup, onDismissRequest: () -> Unit, onTermsClick: () -> Unit) {
    // Tapping outside, pressing back and pressing OK all run onDismissRequest; the terms button
    // only runs onTermsClick, so closing the dialog is up to that caller.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.common_ok)) } },
        dismissButton = { TextButton(onClick = onTermsClick) { Text(stringResource(R.string.auth_label_term_policy)) } },
        title = { Text(popup.title) },
        text = { Text(popup.message) }
    )
}
