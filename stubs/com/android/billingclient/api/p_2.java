// Stand-in for billing-ktx's ProductDetailsResult as the app's build renamed it (p_2): a result, b products.
package com.android.billingclient.api;

import java.util.List;

public final class p_2 {
    public final j_2 a;
    public final List<?> b;

    public p_2(j_2 a, List<?> b) { this.a = a; this.b = b; }
}
