// Stands in for the Facebook SDK's DeviceAuthDialog (facebook-common, not served): g is its cancel (onCancel), l its class's static field. Sign-in stays signed out: cancelling only closes the dialog.
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    public static int l;

    public void g() {
        dismissAllowingStateLoss();
    }
}
