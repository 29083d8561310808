// Stand-in for Play Billing's holder of the PurchasesUpdatedListener (renamed f0_2).
package com.android.billingclient.api;

public final class f0_2 {
    public final t_2 a;

    f0_2(t_2 a) { this.a = a; }
}
