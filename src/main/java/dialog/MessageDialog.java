/*
 * Shows a message from public fields set before display. onCreateView fills the icon, title and
 * text and wires both buttons through bindButton. Each button's DialogAction receives the open
 * Dialog and decides itself whether to dismiss it. onStart applies gravity to the window, and
 * onDismiss runs onClose after the fragment's own dismissal handling.
 */
package dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.DialogAction;
import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;

/**
 * A message with an optional icon and up to two buttons. A button shows its action's label and
 * hands the open dialog to the action; a missing action or an empty label hides the button.
 * gravity places the window; onClose runs whenever the dialog goes away.
 */
public class MessageDialog extends DialogFragment {
    public String title;
    public CharSequence message;
    public DialogAction onPrimaryClick;
    public DialogAction onSecondaryClick;
    public Integer iconRes;
    public int gravity = Gravity.CENTER;
    public Function0 onClose;

    /**
     * Same as assigning title directly. It only shows if called before onCreateView reads the
     * field.
     */
    public void setTitleText(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_message, container, false);
        ImageView icon = root.findViewById(R.id.message_icon);
        // A null iconRes removes the icon from the layout; otherwise the resource is loaded into
        // it.
        icon.setVisibility(iconRes != null ? View.VISIBLE : View.GONE);
        if (iconRes != null) {
            icon.setImageResource(iconRes);
        }
        ((TextView) root.findViewById(R.id.message_title)).setText(title);
        ((TextView) root.findViewById(R.id.message_text)).setText(message);
        bindButton(root.findViewById(R.id.message_primary), onPrimaryClick);
        bindButton(root.findViewById(R.id.message_secondary), onSecondaryClick);
        return root;
    }

    private void bindButton(TextView button, DialogAction action) {
        String label = action != null ? action.getLabel() : null;
        button.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        button.setText(label);
        // A tap does not close the dialog here. A button without an action or label is GONE and
        // takes no taps, so the listener only runs with a non-null action.
        button.setOnClickListener(v -> action.onAction(getDialog()));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Set on each start, after super.onStart has shown the dialog and its window exists;
            // the default is Gravity.CENTER.
            getDialog().getWindow().setGravity(gravity);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onClose != null) {
            onClose.invoke();
        }
    }
}
