package sheet;

import dialog.MessageDialog;

/** The message dialog as a sheet: BaseActivity places it at the bottom edge. */
public class MessageSheet extends MessageDialog {
}
