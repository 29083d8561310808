// Stand-in for Play Billing's SkuDetails as the app's R8 build shaped it: a = the JSON text,
// b = its JSONObject, a() = the sku id, b() = the sku type. (Shadows the served class, whose members are renamed differently.)
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException { this.a = json; this.b = new JSONObject(json); }

    public String a() { return b.optString("productId"); }

    public String b() { return b.optString("type"); }

    @Override public String toString() { return "SkuDetails: " + a; }
}
