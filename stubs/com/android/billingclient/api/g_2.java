// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (renamed g_2): a product, b offer token.
package com.android.billingclient.api;

public final class g_2 {
    public final ProductDetails a;
    public final String b;

    public g_2(ProductDetails a, String b) { this.a = a; this.b = b; }

    /** From its Builder (t7.c_2: a product, b offer token). */
    public g_2(t7.c_2 builder) { this((ProductDetails) builder.a, (String) builder.b); }
}
