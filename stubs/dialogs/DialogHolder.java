// Stands in for dialogs.DialogHolder, AdColony's alert holder under R8's name (AdColony is not served): the dialog shown and whether it is.
package dialogs;

import android.app.AlertDialog;

public class DialogHolder {
    public boolean shown;
    public AlertDialog dialog;
}
