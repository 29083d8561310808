// Stands in for the Facebook SDK's WebDialog (facebook-common, not served) as R8 renamed it (com.facebook.internal.t0_2): a dialog whose close button cancels it; m is its class's static field.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class t0_2 extends Dialog {
    public static int m;

    public t0_2(Context context) {
        super(context);
    }
}
