// Stand-in for Play Billing's buy-intent request (renamed a0_2); with no billing service it gets no answer.
package com.android.billingclient.api;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class a0_2 implements Callable<Bundle> {
    public a0_2(c_2 client, int apiVersion, String sku, String type, h_2 params, Bundle extras) {}

    @Override public Bundle call() { return null; }
}
