/*
 * Wraps one store offer together with the remote-config PremiumPlan whose product id matched it,
 * and turns it into display values such as price, period, trial and discount. The offer comes from
 * a ProductDetails, a legacy SkuDetails or neither. Most getters try the ProductDetails pricing
 * phases first, then fall back to the SkuDetails JSON fields read through optString or optLong,
 * ending with "" or 0 when neither source yields a value. Two phase choices drive the results:
 * getFirstPricingPhase takes the first phase of the first offer, while getPaidPricingPhase and the
 * trial methods search the offer held in productDetailsLazy; discounts come from comparing the
 * two. Products whose type is "inapp" instead take prices from the one-time offer and discounts
 * from the PremiumPlan string. The static factories turn a product or sku query result into a list
 * of plans.
 */
package app.subscription;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import dispatch2.MultiActionLambda;

import json.JsonConverter;

import lazy.Lazy2;

import logging.AppLogs;

import pricing.PricingPhasesHolder;

import runtime.KotlinIntrinsics;

import strings.StringUtils;

import text.ParseUtils;

import util.CollectionUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ixvelio.app.remove.data.PremiumPlan;

public final class BillingPlan {
    /**
     * Matched by remotePlan on product id; null when no remote plan has that id, which makes
     * isActive false and in-app discounts zero.
     */
    public final PremiumPlan premiumPlan;
    public final ProductDetails product;
    /**
     * Read through getValue and cast to SubscriptionOfferDetails by getPaidPricingPhase,
     * getFreeTrialPeriod and hasFreeTrial.
     */
    public final Lazy2 productDetailsLazy;
    public final SkuDetails sku;

    // Each set bit of the mask makes the matching argument default to null.
    public BillingPlan(PremiumPlan premiumPlan, ProductDetails productDetails, SkuDetails skuDetails, int i) {
        // fromProductDetails passes 4, clearing only skuDetails; fromSkuDetails passes 2, clearing
        // only productDetails; 6 would clear both.
        premiumPlan = (i & 1) != 0 ? null : premiumPlan;
        productDetails = (i & 2) != 0 ? null : productDetails;
        skuDetails = (i & 4) != 0 ? null : skuDetails;
        this.premiumPlan = premiumPlan;
        this.product = productDetails;
        this.sku = skuDetails;
        // The lambda receives this and is built on the constructor's last line, once the three
        // other fields are set.
        this.productDetailsLazy = com.bumptech.glide.f_2.p0(new MultiActionLambda(this, 11));
    }

    /**
     * Walks from product to its offer list i, the first offer, that offer's phase holder and its
     * phase list, returning null as soon as any link is null. Unlike getPaidPricingPhase, it
     * ignores productDetailsLazy and does not check the price, so it can return a zero-priced
     * phase.
     */
    public final ProductDetails.PricingPhase getFirstPricingPhase() {
        ProductDetails.SubscriptionOfferDetails productOffer = null;
        ProductDetails productDetails = this.product;
        ArrayList offers;
        if (productDetails != null && (offers = productDetails.i) != null) {
            productOffer = (ProductDetails.SubscriptionOfferDetails) CollectionUtils.firstOrNull(offers);
        }
        if (productOffer != null) {
            PricingPhasesHolder pricingPhasesHolder = productOffer.b;
            if (pricingPhasesHolder != null) {
                List list2 = pricingPhasesHolder.pricingPhases;
                if (list2 != null) {
                    return (ProductDetails.PricingPhase) CollectionUtils.headOrNull(list2);
                }
            }
        }
        return null;
    }

    /**
     * Prefers the phase's c field, then the sku JSON "price_currency_code"; a plan with neither
     * gets "".
     */
    public final String getPriceCurrencyCode() {
        String optString;
        ProductDetails.PricingPhase firstPricingPhase = getFirstPricingPhase();
        String str = firstPricingPhase != null ? firstPricingPhase.c : null;
        if (str != null) {
            return str;
        }
        SkuDetails skuDetails = this.sku;
        return (skuDetails == null || (optString = skuDetails.b.optString("price_currency_code")) == null) ? "" : optString;
    }

    /**
     * Amounts are in micros, a millionth of a currency unit, as the division by 1000000 in
     * getFormattedPrice shows: 4990000 is 4.99. Returns 0 with no phase and no sku, and
     * getDiscountPercent divides by this value.
     */
    public final long getPriceAmountMicros() {
        ProductDetails.PricingPhase firstPricingPhase = getFirstPricingPhase();
        if (firstPricingPhase != null) {
            return firstPricingPhase.b;
        }
        SkuDetails skuDetails = this.sku;
        if (skuDetails != null) {
            return skuDetails.b.optLong("price_amount_micros");
        }
        return 0L;
    }

    /**
     * Returns the first phase's period string d, else the sku "subscriptionPeriod", else "";
     * getQuantity parses this result.
     */
    public final String getSubscriptionPeriod() {
        String optString;
        ProductDetails.PricingPhase firstPricingPhase = getFirstPricingPhase();
        String str = firstPricingPhase != null ? firstPricingPhase.d : null;
        if (str != null) {
            return str;
        }
        SkuDetails skuDetails = this.sku;
        return (skuDetails == null || (optString = skuDetails.b.optString("subscriptionPeriod")) == null) ? "" : optString;
    }

    /**
     * In-app plans read the one-time offer's formatted price a and never consult the sku.
     * Subscriptions use the paid phase's a, so a leading free trial is skipped.
     */
    public final String getPriceString() {
        String str;
        ProductDetails.PricingPhase paidPricingPhase;
        if (isInApp()) {
            ProductDetails productDetails = this.product;
            if (productDetails != null) {
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                return (offerDetails == null || (str = offerDetails.a) == null) ? "" : str;
            }
            return "";
        }
        SkuDetails skuDetails = this.sku;
        if ((paidPricingPhase = getPaidPricingPhase()) == null || (str = paidPricingPhase.a) == null) {
            // Also reached for product plans when no phase costs more than zero; those plans have
            // a null sku, so the result is "".
            str = skuDetails != null ? skuDetails.b.optString("price") : null;
            return str == null ? "" : str;
        }
        return str;
    }

    /**
     * Same fallback chain as getSubscriptionPeriod but starting from the paid phase, so when a
     * free trial comes first it gives the paid period rather than the trial's.
     */
    public final String getPaidSubscriptionPeriod() {
        String optString;
        ProductDetails.PricingPhase paidPricingPhase = getPaidPricingPhase();
        String str = paidPricingPhase != null ? paidPricingPhase.d : null;
        if (str != null) {
            return str;
        }
        SkuDetails skuDetails = this.sku;
        return (skuDetails == null || (optString = skuDetails.b.optString("subscriptionPeriod")) == null) ? "" : optString;
    }

    /**
     * Paid counterpart of getPriceAmountMicros; getDiscountPercent and hasDiscount compare the
     * two.
     */
    public final long getPaidPriceAmountMicros() {
        ProductDetails.PricingPhase paidPricingPhase = getPaidPricingPhase();
        if (paidPricingPhase != null) {
            return paidPricingPhase.b;
        }
        SkuDetails skuDetails = this.sku;
        if (skuDetails != null) {
            return skuDetails.b.optLong("price_amount_micros");
        }
        return 0L;
    }

    // First pricing phase of the lazily chosen offer that costs more than zero.
    public final ProductDetails.PricingPhase getPaidPricingPhase() {
        ProductDetails.SubscriptionOfferDetails productOffer = (ProductDetails.SubscriptionOfferDetails) this.productDetailsLazy.getValue();
        if (productOffer == null) {
            return null;
        }
        PricingPhasesHolder pricingPhasesHolder = productOffer.b;
        if (pricingPhasesHolder == null) {
            return null;
        }
        List list = pricingPhasesHolder.pricingPhases;
        if (list == null) {
            return null;
        }
        // Returns the first phase whose price b is above zero: phases priced 0 and 2990000 give
        // the second. An all-zero list gives null, which sends the paid getters to the sku
        // fallback.
        for (Object next : list) {
            if (((ProductDetails.PricingPhase) next).b > 0L) {
                return (ProductDetails.PricingPhase) next;
            }
        }
        return null;
    }

    /**
     * With a product present the sku is never read: the result is the period d of the first
     * zero-priced phase in the lazy offer, or "" if there is none. Only sku-only plans read
     * "freeTrialPeriod".
     */
    public final String getFreeTrialPeriod() {
        ProductDetails.PricingPhase pricingPhase;
        PricingPhasesHolder pricingPhasesHolder;
        String optString;
        ProductDetails productDetails = this.product;
        if (productDetails != null) {
            ProductDetails.SubscriptionOfferDetails productOffer = (ProductDetails.SubscriptionOfferDetails) this.productDetailsLazy.getValue();
            if (productOffer == null || (pricingPhasesHolder = productOffer.b) == null) {
                pricingPhase = null;
            } else {
                List list = pricingPhasesHolder.pricingPhases;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            pricingPhase = null;
                            break;
                        }
                        pricingPhase = (ProductDetails.PricingPhase) it.next();
                        if (pricingPhase.b == 0L) {
                            break;
                        }
                    }
                } else {
                    pricingPhase = null;
                }
            }
            String str = pricingPhase != null ? pricingPhase.d : null;
            return str == null ? "" : str;
        }
        SkuDetails skuDetails = this.sku;
        return (skuDetails == null || (optString = skuDetails.b.optString("freeTrialPeriod")) == null) ? "" : optString;
    }

    /**
     * Truncates (full − paid) / full × 100 toward zero: full 10000000 and paid 7000000 give 0.3 ×
     * 100 = 30. With full 0 the float division yields NaN, which casts to 0, or an infinity, which
     * casts to Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public final int getDiscountPercent() {
        long paidPriceAmountMicros = getPaidPriceAmountMicros();
        long priceAmountMicros = getPriceAmountMicros();
        return (int) ((((float) (priceAmountMicros - paidPriceAmountMicros)) / ((float) priceAmountMicros)) * 100);
    }

    @Override
    public final boolean equals(Object other) {
        // Plans are equal when premiumPlan, product and sku are pairwise equal by areEqual, which
        // treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingPlan)) {
            return false;
        }
        BillingPlan billingPlan = (BillingPlan) other;
        if (!KotlinIntrinsics.areEqual(premiumPlan, billingPlan.premiumPlan)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(product, billingPlan.product)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(sku, billingPlan.sku);
    }

    /**
     * The in-app discount is a fraction string: "0.25" parses to 0.25, and × 100 gives 25. A
     * missing or unparseable value counts as 0. Subscriptions use getDiscountPercent instead.
     */
    public final String getDiscountPercentText() {
        if (isInApp()) {
            PremiumPlan premiumPlan = this.premiumPlan;
            String discount = premiumPlan != null ? premiumPlan.getDiscount() : null;
            Float parseFloatOrNull = discount != null ? ParseUtils.parseFloatOrNull(discount) : null;
            return StringUtils.formatPercent((int) ((parseFloatOrNull != null ? parseFloatOrNull.floatValue() : 0.0f) * 100), "%");
        }
        return StringUtils.formatPercent(getDiscountPercent(), "%");
    }

    public final String getFormattedPrice() {
        ProductDetails.PricingPhase firstPricingPhase;
        String str;
        String str2;
        boolean isInApp = isInApp();
        String str3 = "";
        if (isInApp) {
            ProductDetails productDetails = this.product;
            ProductDetails.OneTimePurchaseOfferDetails offerDetails;
            // The one-time offer's price b, in micros; 0 when there is no product or no offer.
            long priceAmountMicros = (productDetails != null && (offerDetails = productDetails.getOneTimePurchaseOfferDetails()) != null) ? offerDetails.b : 0L;
            PremiumPlan premiumPlan = this.premiumPlan;
            String discount = premiumPlan != null ? premiumPlan.getDiscount() : null;
            Float parseFloatOrNull = discount != null ? ParseUtils.parseFloatOrNull(discount) : null;
            // Example: 7500000 micros with discount 0.25 becomes 7500000 / 0.75 = 10000000. A
            // discount of 0 or less keeps the price unchanged.
            float floatValue = parseFloatOrNull != null ? parseFloatOrNull.floatValue() : 0.0f;
            // Price before the plan's discount was applied.
            Number valueOf = floatValue > 0.0f ? (Number) Float.valueOf(priceAmountMicros / (1 - floatValue)) : Long.valueOf(priceAmountMicros);
            ProductDetails.OneTimePurchaseOfferDetails offerDetails2;
            if (productDetails != null && (offerDetails2 = productDetails.getOneTimePurchaseOfferDetails()) != null) {
                str = offerDetails2.c;
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            // longValue drops any fraction of the micro amount before scaling to whole units:
            // 10000000 becomes 10.0.
            float longValue = ((float) valueOf.longValue()) / 1000000.0f;
            try {
                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                // Zero fraction digits round to whole units, so under NumberFormat's default
                // half-even rounding 9.99 shows as 10.
                currencyInstance.setMaximumFractionDigits(0);
                // The currency code comes from the offer's c field. A code that
                // Currency.getInstance rejects throws; the exception is logged and the method
                // returns "".
                currencyInstance.setCurrency(Currency.getInstance(str));
                str2 = currencyInstance.format(Float.valueOf(longValue));
            } catch (Exception e) {
                AppLogs.INSTANCE.logError(e);
                str2 = null;
            }
            return str2 == null ? str3 : str2;
        }
        SkuDetails skuDetails = this.sku;
        // Subscriptions return the first phase's formatted price a, else the sku "price", else "",
        // with no discount reconstruction.
        if ((firstPricingPhase = getFirstPricingPhase()) == null || (str = firstPricingPhase.a) == null) {
            str = skuDetails != null ? skuDetails.b.optString("price") : null;
            return str == null ? str3 : str;
        }
        return str;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as ((p × 31) + x) × 31 + y. It hashes field a of product and sku
        // rather than the objects themselves, and nulls contribute 0.
        PremiumPlan premiumPlan = this.premiumPlan;
        int result = (premiumPlan == null ? 0 : premiumPlan.hashCode()) * 31;
        ProductDetails productDetails = this.product;
        result = (result + (productDetails == null ? 0 : productDetails.a.hashCode())) * 31;
        SkuDetails skuDetails = this.sku;
        return result + (skuDetails != null ? skuDetails.a.hashCode() : 0);
    }

    /**
     * Prefers the product's f field. For a sku, it parses the raw JSON a into a map and uses its
     * "name" entry, falling back to the "title" field when the entry is missing or parsing throws.
     */
    public final String getTitle() {
        String str;
        ProductDetails productDetails = this.product;
        String title = productDetails != null ? productDetails.f : null;
        if (title != null) {
            return title;
        }
        SkuDetails skuDetails = this.sku;
        if (skuDetails != null) {
            try {
                Object fromJson = new JsonConverter().fromJson(skuDetails.a, new MapTypeToken().getType());
                KotlinIntrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                Object obj = ((Map) fromJson).get("name");
                str = obj != null ? obj.toString() : null;
                if (str == null) {
                    str = skuDetails.b.optString("title");
                    KotlinIntrinsics.checkNotNullExpressionValue(str, "getTitle(...)");
                }
            } catch (Exception e) {
                String optString = skuDetails.b.optString("title");
                KotlinIntrinsics.checkNotNull(optString);
                str = optString;
            }
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    /**
     * Returns the same id the factories pass to remotePlan, either the product's c field or the
     * sku's a(), so it is the key that matched premiumPlan; "" with neither.
     */
    public final String getBasePlanId() {
        String a;
        ProductDetails productDetails = this.product;
        String str = productDetails != null ? productDetails.c : null;
        if (str != null) {
            return str;
        }
        SkuDetails skuDetails = this.sku;
        return (skuDetails == null || (a = skuDetails.a()) == null) ? "" : a;
    }

    /**
     * In-app plans count any non-empty discount string, even one that parses to 0. Sku-only plans
     * report false. Product subscriptions compare paid and first-phase micros, so a free trial
     * before the paid phase counts as a discount.
     */
    public final boolean hasDiscount() {
        if (isInApp()) {
            PremiumPlan premiumPlan = this.premiumPlan;
            String discount = premiumPlan != null ? premiumPlan.getDiscount() : null;
            return !(discount == null || discount.length() == 0);
        } else if (this.product == null) {
            return false;
        } else {
            return getPaidPriceAmountMicros() != getPriceAmountMicros();
        }
    }

    /**
     * Any zero-priced phase in the lazy offer gives true. An offer whose phases are all priced, or
     * an empty phase list, gives false without checking the sku. Only a missing offer, holder or
     * list falls through to the sku's "freeTrialPeriod".
     */
    public final boolean hasFreeTrial() {
        ProductDetails.SubscriptionOfferDetails productOffer = (ProductDetails.SubscriptionOfferDetails) this.productDetailsLazy.getValue();
        if (productOffer != null) {
            PricingPhasesHolder pricingPhasesHolder = productOffer.b;
            if (pricingPhasesHolder != null) {
                List list = pricingPhasesHolder.pricingPhases;
                if (list != null) {
                    Collection collection = list;
                    if (collection.isEmpty()) {
                        return false;
                    }
                    Iterator it = collection.iterator();
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                    } while (((ProductDetails.PricingPhase) it.next()).b != 0L);
                    return true;
                }
            }
        }
        SkuDetails skuDetails = this.sku;
        String optString = skuDetails != null ? skuDetails.b.optString("freeTrialPeriod") : null;
        return !(optString == null || optString.length() == 0);
    }

    /**
     * Compares the product type d with "inapp"; plans without a product are never in-app.
     */
    public final boolean isInApp() {
        ProductDetails productDetails = this.product;
        String productType = productDetails != null ? productDetails.d : null;
        return KotlinIntrinsics.areEqual(productType, "inapp");
    }

    /** The plans of a product query (a ProductDetailsResult p_2), each with the remote plan of its id; null without a result. */
    public static List<BillingPlan> fromProductDetails(Object result) {
        // Any other object, null included, returns null rather than an empty list.
        if (!(result instanceof com.android.billingclient.api.p_2)) return null;
        ArrayList<BillingPlan> plans = new ArrayList<>();
        for (Object o : ((com.android.billingclient.api.p_2) result).b) {
            ProductDetails details = (ProductDetails) o;
            // Mask 4 clears the sku; the product's c field is the id matched against remote plans.
            plans.add(new BillingPlan(remotePlan(details.c), details, null, 4));
        }
        return plans;
    }

    /** The plans of a sku query (a SkuDetailsResult z_2), as SubscriptionPlansLoader pairs them; null without a result. */
    public static List<BillingPlan> fromSkuDetails(Object result) {
        if (!(result instanceof com.android.billingclient.api.z_2)) return null;
        ArrayList<BillingPlan> plans = new ArrayList<>();
        for (Object o : ((com.android.billingclient.api.z_2) result).b) {
            SkuDetails details = (SkuDetails) o;
            // Mask 2 clears the product; the sku's a() supplies the id.
            plans.add(new BillingPlan(remotePlan(details.a()), null, details, 2));
        }
        return plans;
    }

    private static PremiumPlan remotePlan(String productId) {
        // Linear scan over the remote plans in which the first match wins, so duplicate ids
        // resolve to the earlier entry; a null id never matches.
        for (PremiumPlan plan : app.bitmap.RemoteConfig.getPremiumPlans()) {
            if (productId != null && productId.equals(plan.getProductId())) return plan;
        }
        return null;
    }

    /** A plan that the remote config shows. */
    public final boolean isActive() {
        return premiumPlan != null && premiumPlan.getShow();
    }

    /** The subscription period in months ("P6M" gives 6, "P1Y" 12; weeks, days or none give 0). */
    public final int getQuantity() {
        // lookingAt anchors only at the start, so "P1Y6M" gives 12 + 6 = 18, and a string not
        // starting with "P" gives 0. The pattern is compiled on every call.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?").matcher(getSubscriptionPeriod());
        if (!m.lookingAt()) return 0;
        return (m.group(1) == null ? 0 : Integer.parseInt(m.group(1)) * 12) + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
    }

    @Override
    public final String toString() {
        // Prints the three constructor fields; productDetailsLazy is left out, as it is in equals
        // and hashCode.
        return "BillingPlan(premiumPlan=" + premiumPlan + ", product=" + product + ", sku=" + sku + ")";
    }
}
