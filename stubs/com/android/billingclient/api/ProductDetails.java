// Stand-in for Play Billing's ProductDetails as the app's R8 build shaped it: a JSON text, b its
// JSONObject, c product id, d type, f title, g details token, h serialized doc id, i subscription
// offers, parsed from the JSON's subscriptionOfferDetails as Play's own class parses them. (Shadows the served class,
// whose members are renamed differently.)
package com.android.billingclient.api;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import pricing.PricingPhasesHolder;

public final class ProductDetails {
    public final String a;
    public final JSONObject b;
    public final String c, d, f, g, h;
    public final ArrayList<SubscriptionOfferDetails> i = new ArrayList<>();

    public ProductDetails(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("title");
        g = b.optString("skuDetailsToken");
        h = b.optString("serializedDocid");
        org.json.JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) for (int n = 0; n < offers.length(); n++) i.add(new SubscriptionOfferDetails(offers.getJSONObject(n)));
    }

    public java.util.List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return i;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject o = b.optJSONObject("oneTimePurchaseOfferDetails");
        return o == null ? null : new OneTimePurchaseOfferDetails(o);
    }

    /** a formatted price, b price in micros, c currency code, d billing period. */
    public static final class PricingPhase {
        public final String a, c, d;
        public final long b;

        PricingPhase(JSONObject o) {
            a = o.optString("formattedPrice");
            b = o.optLong("priceAmountMicros");
            c = o.optString("priceCurrencyCode");
            d = o.optString("billingPeriod");
        }

        public long getPriceAmountMicros() {
            return b;
        }
    }

    /** a the offer token, b the offer's pricing phases, e its tags. */
    public static final class SubscriptionOfferDetails {
        public String a;
        public PricingPhasesHolder b;
        public final ArrayList<String> e = new ArrayList<>();

        SubscriptionOfferDetails(JSONObject o) throws JSONException {
            a = o.optString("offerIdToken");
            b = new PricingPhasesHolder();
            ArrayList<PricingPhase> phases = new ArrayList<>();
            org.json.JSONArray list = o.optJSONArray("pricingPhases");
            if (list != null) for (int n = 0; n < list.length(); n++) phases.add(new PricingPhase(list.getJSONObject(n)));
            b.pricingPhases = phases;
            org.json.JSONArray tags = o.optJSONArray("offerTags");
            if (tags != null) for (int n = 0; n < tags.length(); n++) e.add(tags.getString(n));
        }

        public PricingPhasesHolder getPricingPhases() {
            return b;
        }

        public java.util.List<String> getOfferTags() {
            return e;
        }
    }

    /** a formatted price, b price in micros, c currency code, d offer token. */
    public static final class OneTimePurchaseOfferDetails {
        public final String a, c, d;
        public final long b;

        OneTimePurchaseOfferDetails(JSONObject o) {
            a = o.optString("formattedPrice");
            b = o.optLong("priceAmountMicros");
            c = o.optString("priceCurrencyCode");
            d = o.optString("offerIdToken");
        }
    }
}
