// Stand-in for Play Billing's BillingFlowParams (renamed h_2): a account id, b profile id, c/d flags,
// e SubscriptionUpdateParams, f product params list, g SkuDetails list; d() is newBuilder().
package com.android.billingclient.api;

public final class h_2 {
    public Object a, b;
    public boolean c, d;
    public Object e = new androidx.activity.result.h_2();
    public Object f = com.google.android.gms.internal.play_billing.zzaf.zzj(java.util.Collections.emptyList());
    public Object g = new java.util.ArrayList<SkuDetails>();

    public static f_2 d() {
        return new f_2();
    }
}
