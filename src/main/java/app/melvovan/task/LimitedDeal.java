/*
 * Describes a timed discount offer as a value: start time, duration, display text, numeric
 * discount and an optional expiry date. equals, hashCode and toString cover all five fields in
 * declaration order.
 */
package app.melvovan.task;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import text.TextFormat;
import hashing.HashUtils;

public final class LimitedDeal extends Deal {
    public final long startTimeMillis;
    public final long durationMillis;
    public final String discountText;
    public final float discount;
    public final String expiryDate;

    /**
     * Builds the default offer starting at the given time: 20000 ms long, shown as "40%" with
     * discount 40.0 and no expiry date.
     */
    public LimitedDeal(long startTimeMillis) {
        this(startTimeMillis, 20000L, "40%", 40.0F, null);
    }

    public LimitedDeal(long startTimeMillis, long durationMillis, String discountText, float discount,
            String expiryDate) {
        this.startTimeMillis = startTimeMillis;
        this.durationMillis = durationMillis;
        this.discountText = discountText;
        this.discount = discount;
        this.expiryDate = expiryDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LimitedDeal)) {
            return false;
        }
        LimitedDeal other = (LimitedDeal) o;
        if (startTimeMillis != other.startTimeMillis) {
            return false;
        }
        if (durationMillis != other.durationMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(discountText, other.discountText)) {
            return false;
        }
        // Uses Float.compare rather than ==, so two NaN discounts count as equal and 0.0 differs
        // from -0.0.
        if (Float.compare(discount, other.discount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(expiryDate, other.expiryDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals compares them; a null
        // expiry adds 0.
        int result = Long.hashCode(startTimeMillis) * 31;
        int durationHash = HashCombiner.combineLong(durationMillis, result, 31);
        int textHash = HashUtils.combineString(discountText, durationHash, 31);
        int discountHash = HashCombiner.combineFloat(discount, textHash, 31);
        String expiry = expiryDate;
        return discountHash + (expiry == null ? 0 : expiry.hashCode());
    }

    @Override
    public final String toString() {
        // Passes expiryDate and the closing parenthesis to TextFormat.appendClose instead of
        // appending them here.
        return TextFormat.appendClose(new StringBuilder("LimitedDeal(startTimeMillis=").append(startTimeMillis)
                .append(", durationMillis=").append(durationMillis).append(", discountText=").append(discountText)
                .append(", discount=").append(discount).append(", expiryDate="), expiryDate, ")");
    }
}
