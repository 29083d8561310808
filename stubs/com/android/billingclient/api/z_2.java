// Stand-in for billing-ktx's SkuDetailsResult as the app's build renamed it (z_2): a result, b sku details.
package com.android.billingclient.api;

import java.util.List;

public final class z_2 {
    public final j_2 a;
    public final List<?> b;

    public z_2(j_2 a, List<?> b) { this.a = a; this.b = b; }
}
