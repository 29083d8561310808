// Stand-in for Play Billing's buy-intent request (renamed a0_2): the bound store's answer (BillingStore), none unbound.
package com.android.billingclient.api;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class a0_2 implements Callable<Bundle> {
    private final c_2 client;
    private final String sku, type;

    public a0_2(c_2 client, int apiVersion, String sku, String type, h_2 params, Bundle extras) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override public Bundle call() {
        Object store = client.g;
        return store instanceof BillingStore ? ((BillingStore) store).buyIntent(sku, type) : null;
    }
}
