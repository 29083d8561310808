// Stand-in for Play Billing's BillingFlowParams.Builder (renamed f_2): d product params list, e
// SkuDetails list; a() builds the BillingFlowParams (h_2).
package com.android.billingclient.api;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.zzaf;

public final class f_2 {
    public ArrayList d;
    public ArrayList e;

    public h_2 a() {
        h_2 params = new h_2();
        if (d != null) params.f = zzaf.zzj(d);
        if (e != null) params.g = e;
        return params;
    }
}
