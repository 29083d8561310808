// Stand-in for Play Billing's legacy buy-intent request (renamed b0_2): the bound store's answer (BillingStore), none unbound.
package com.android.billingclient.api;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Bundle> {
    private final c_2 client;
    private final String sku, type;

    public b0_2(c_2 client, String sku, String type, int extra) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override public Bundle call() {
        Object store = client.g;
        return store instanceof BillingStore ? ((BillingStore) store).buyIntent(sku, type) : null;
    }
}
