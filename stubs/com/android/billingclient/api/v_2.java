// Stand-in for Play Billing's QueryProductDetailsParams.Product (renamed v_2): a product id, b type.
package com.android.billingclient.api;

public final class v_2 {
    public final String a, b;

    public v_2(u_2 builder) { this.a = builder.a; this.b = builder.b; }
}
