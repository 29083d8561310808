/*
 * Builds an alert with the share message and one share button. The same message string is shown in
 * the dialog and sent as the shared text.
 */
package dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ixvelio.app.remove.R;

/** The settings' share row: offers the app's store link to the system share sheet. */
public final class ShareDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getString(R.string.share_app_message);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.setting_share)
                .setMessage(message)
                .setPositiveButton(R.string.share_app_button, (dialog, which) -> {
                    // A plain-text ACTION_SEND is wrapped in a chooser titled with the
                    // setting_share string, so the user picks the receiving app each time.
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(send, getString(R.string.setting_share)));
                })
                .create();
    }
}
