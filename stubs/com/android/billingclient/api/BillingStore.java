// Stands in for the Play Store's billing service that the client c_2 binds to: a store that sells the products of
// its catalogue (stubs/billing/catalogue.json, or the file the billing.catalogue property names) and never gets paid.
// It answers product and sku details for the ids asked for, ends every purchase with USER_CANCELED and holds no
// purchases.
package com.android.billingclient.api;

import android.os.Bundle;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingStore {
    private static BillingStore instance;

    /** The catalogue's entries: id, type (inapp / subs), title, priceMicros, currency, period, freeTrial, freeTrialTags. */
    private final JSONArray catalogue;

    private BillingStore(JSONArray catalogue) { this.catalogue = catalogue; }

    /** The store over the catalogue file; an unreadable file leaves it with nothing to sell. */
    public static synchronized BillingStore get() {
        if (instance == null) {
            JSONArray entries;
            try {
                Path file = Path.of(System.getProperty("billing.catalogue", "stubs/billing/catalogue.json"));
                entries = new JSONArray(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            } catch (Exception e) {
                entries = new JSONArray();
            }
            instance = new BillingStore(entries);
        }
        return instance;
    }

    private JSONObject entry(String id, String type) {
        for (int n = 0; n < catalogue.length(); n++) {
            JSONObject entry = catalogue.optJSONObject(n);
            if (entry != null && entry.optString("id").equals(id) && entry.optString("type").equals(type)) return entry;
        }
        return null;
    }

    private static String price(JSONObject entry) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(entry.optString("currency")));
        return format.format(entry.optLong("priceMicros") / 1_000_000.0);
    }

    private static JSONObject phase(long micros, String formatted, String currency, String period, int recurrence)
            throws JSONException {
        return new JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", currency)
                .put("formattedPrice", formatted).put("billingPeriod", period).put("recurrenceMode", recurrence)
                .put("billingCycleCount", recurrence == 1 ? 0 : 1);
    }

    /**
     * The details of the products of [type] among [ids], as Play's JSON: a one-time offer for inapp; for subs the
     * base plan's offer, then a free-trial offer (trial phase, then the base price) when the entry names a trial.
     */
    public List<ProductDetails> productDetails(List<String> ids, String type) throws JSONException {
        ArrayList<ProductDetails> details = new ArrayList<>();
        for (String id : ids) {
            JSONObject entry = entry(id, type);
            if (entry == null) continue;
            String currency = entry.optString("currency");
            JSONObject json = new JSONObject().put("productId", id).put("type", type)
                    .put("title", entry.optString("title")).put("name", entry.optString("title"))
                    .put("skuDetailsToken", "token-" + id);
            if ("inapp".equals(type)) {
                json.put("oneTimePurchaseOfferDetails", new JSONObject().put("formattedPrice", price(entry))
                        .put("priceAmountMicros", entry.optLong("priceMicros")).put("priceCurrencyCode", currency)
                        .put("offerIdToken", "offer-" + id));
            } else {
                JSONObject base = phase(entry.optLong("priceMicros"), price(entry), currency, entry.optString("period"), 1);
                JSONArray offers = new JSONArray().put(new JSONObject().put("basePlanId", id)
                        .put("offerIdToken", "offer-" + id).put("pricingPhases", new JSONArray().put(base))
                        .put("offerTags", new JSONArray()));
                String trial = entry.optString("freeTrial");
                if (!trial.isEmpty()) {
                    JSONObject free = phase(0L, "Free", currency, trial, 2);
                    JSONArray tags = entry.optJSONArray("freeTrialTags");
                    offers.put(new JSONObject().put("basePlanId", id).put("offerId", "trial")
                            .put("offerIdToken", "offer-" + id + "-trial")
                            .put("pricingPhases", new JSONArray().put(free).put(base))
                            .put("offerTags", tags == null ? new JSONArray() : tags));
                }
                json.put("subscriptionOfferDetails", offers);
            }
            details.add(new ProductDetails(json.toString()));
        }
        return details;
    }

    /** The legacy sku details of the products of [type] among [ids]. */
    public List<SkuDetails> skuDetails(List<String> ids, String type) throws JSONException {
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (String id : ids) {
            JSONObject entry = entry(id, type);
            if (entry == null) continue;
            JSONObject json = new JSONObject().put("productId", id).put("type", type)
                    .put("title", entry.optString("title")).put("price", price(entry))
                    .put("price_amount_micros", entry.optLong("priceMicros"))
                    .put("price_currency_code", entry.optString("currency"))
                    .put("skuDetailsToken", "token-" + id);
            if (!entry.optString("period").isEmpty()) json.put("subscriptionPeriod", entry.optString("period"));
            if (!entry.optString("freeTrial").isEmpty()) json.put("freeTrialPeriod", entry.optString("freeTrial"));
            details.add(new SkuDetails(json.toString()));
        }
        return details;
    }

    /**
     * The answer to a buy-intent request: a product of the catalogue is offered, and the flow ends with
     * USER_CANCELED, nobody having paid; any other product is ITEM_UNAVAILABLE.
     */
    public Bundle buyIntent(String sku, String type) {
        Bundle response = new Bundle();
        boolean sold = entry(sku, type) != null;
        response.putInt("RESPONSE_CODE", sold ? 1 : 4);
        response.putString("DEBUG_MESSAGE", sold ? "The purchase was not paid." : "The item is not for sale.");
        return response;
    }
}
