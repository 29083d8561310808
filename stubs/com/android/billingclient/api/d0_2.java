// Stand-in for Play Billing's table of ready-made BillingResults (renamed d0_2); codes are BillingClient.BillingResponseCode's.
package com.android.billingclient.api;

public final class d0_2 {
    public static final j_2 c = new j_2(3, "Billing service unavailable on device.");
    public static final j_2 d = new j_2(5, "Client is already in the process of connecting to billing service.");
    public static final j_2 h = new j_2(-2, "Client does not support extra params.");
    public static final j_2 k = new j_2(0, "");
    public static final j_2 l = new j_2(-1, "Service connection is disconnected.");
    public static final j_2 m = new j_2(-3, "Timeout communicating with service.");
    public static final j_2 n = new j_2(-2, "Client does not support subscriptions.");
    public static final j_2 o = new j_2(-2, "Client does not support multi-item purchases.");
    public static final j_2 p = new j_2(-2, "Client does not support offer_id_token.");
    public static final j_2 q = new j_2(-2, "Client does not support ProductDetails.");
    public static final j_2 s = new j_2(5, "PurchasesUpdatedListener is not set.");

    public static j_2 a(int code, String message) { return new j_2(code, message); }
}
