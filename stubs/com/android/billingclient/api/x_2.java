// Stand-in for Play Billing's SkuDetailsParams (renamed x_2): a sku type, b sku list.
package com.android.billingclient.api;

import java.util.List;

public final class x_2 {
    public String a;
    public List<String> b;
}
