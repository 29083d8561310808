// Stands in for com.android.billingclient.api.i_2, the AdColony adapter's reward item under R8's name (AdColony's adapter is not served).
package com.android.billingclient.api;

import com.google.android.gms.ads.rewarded.RewardItem;

public class i_2 implements RewardItem {
    private final String type;
    private final int amount;
    public final int kind;

    public i_2(String type, int amount, int kind) {
        this.type = type;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    /** The same R8 name also holds an HTTP answer: its status and body (app.core.DataHolder.fetchResponse). */
    public int responseCode;
    public String body;

    public i_2(int responseCode, String body) {
        this(null, 0, 0);
        this.responseCode = responseCode;
        this.body = body;
    }
}
