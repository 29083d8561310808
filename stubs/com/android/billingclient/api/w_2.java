// Stand-in for Play Billing's QueryProductDetailsParams (renamed w_2).
package com.android.billingclient.api;

import query.ProductDetailsParamsBuilder;

public final class w_2 {
    public final Object a;

    public w_2(ProductDetailsParamsBuilder builder) { this.a = builder.productList; }
}
