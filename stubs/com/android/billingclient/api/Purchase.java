// Stand-in for Play Billing's Purchase as the app's R8 build shaped it: c = the purchase JSON,
// b() = its product ids. (Shadows the served class, whose members are renamed differently.) getPurchaseState() and PurchaseState as Play Billing's (JSON state 4 is pending).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final JSONObject c;

    public Purchase(String json) throws JSONException { this.a = json; this.c = new JSONObject(json); }

    public List<String> b() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray products = c.optJSONArray("productIds");
        if (products != null) for (int i = 0; i < products.length(); i++) ids.add(products.optString(i));
        else if (c.has("productId")) ids.add(c.optString("productId"));
        return ids;
    }

    @Override public boolean equals(Object o) { return o instanceof Purchase && a.equals(((Purchase) o).a); }

    @Override public int hashCode() { return a.hashCode(); }

    public int getPurchaseState() { return c.optInt("purchaseState", 1) == 4 ? 2 : 1; }

    public @interface PurchaseState { int PURCHASED = 1; int PENDING = 2; }
}
