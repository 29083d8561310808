// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (renamed u_2): a product id, b type.
package com.android.billingclient.api;

public final class u_2 {
    public String a, b;
}
