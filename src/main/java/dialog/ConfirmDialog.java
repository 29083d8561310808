/*
 * Builds a two-button confirmation from plain public fields that the caller sets before showing
 * it. onCreateView fills the message and help line and routes each button through bindButton.
 * bindButton hides a button without text and, on tap, runs its action before dismissing.
 */
package dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;

/**
 * A question with a help line and two buttons: the left one (cancelText) and the right one
 * (confirmText). A tap runs that button's action, if any, and closes the dialog.
 */
public class ConfirmDialog extends DialogFragment {
    public String confirmText;
    public String cancelText;
    public String message;
    public String helpText;
    public Function0 onLeftButtonClick;
    public Function0 onRightButtonClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_confirm, container, false);
        ((TextView) root.findViewById(R.id.confirm_message)).setText(message);
        TextView help = root.findViewById(R.id.confirm_help);
        help.setText(helpText);
        // An empty or null helpText removes the help line from the layout rather than leaving a
        // blank gap.
        help.setVisibility(TextUtils.isEmpty(helpText) ? View.GONE : View.VISIBLE);
        bindButton(root.findViewById(R.id.confirm_left), cancelText, onLeftButtonClick);
        bindButton(root.findViewById(R.id.confirm_right), confirmText, onRightButtonClick);
        return root;
    }

    private void bindButton(TextView button, String text, Function0 action) {
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (action != null) {
                action.invoke();
            }
            // dismissAllowingStateLoss still closes the dialog when the tap comes after the host's
            // state was saved, where plain dismiss would throw.
            dismissAllowingStateLoss();
        });
    }
}
