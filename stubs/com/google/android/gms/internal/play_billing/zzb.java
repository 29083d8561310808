// Stand-in for the play_billing BillingHelper as the app's billing build named it (zzb): logging and
// reading a response bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    public static void zzj(String tag, String message) { Log.v(tag, message); }

    public static void zzk(String tag, String message) { Log.w(tag, message); }

    public static void zzl(String tag, String message, Throwable t) { Log.w(tag, message, t); }

    /** The bundle's RESPONSE_CODE; 6 (error) for a missing bundle, 0 for a missing code. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) return 6;
        Object code = bundle.get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : code instanceof Long ? ((Long) code).intValue() : 0;
    }

    public static String zzg(Bundle bundle, String tag) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
