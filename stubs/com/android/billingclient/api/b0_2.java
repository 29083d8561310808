// Stand-in for Play Billing's legacy buy-intent request (renamed b0_2); with no billing service it gets no answer.
package com.android.billingclient.api;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Bundle> {
    public b0_2(c_2 client, String sku, String type, int extra) {}

    @Override public Bundle call() { return null; }
}
