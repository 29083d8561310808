/*
 * An immutable subscription snapshot with value equality over its four fields. The constructor's
 * mask acts as a bitset of defaults: bit 2 replaces type with "", bit 4 forces isLifetime to
 * false, and bit 8 sets nextBillingDate to the current time.
 */
package app.premium2;

import java.util.Calendar;
import java.util.Date;

import uj.q1_2;

public final class Subscription {
    public final boolean isLifetime;
    public final boolean isPro;
    public final String type;

    public Subscription(boolean isPro, String type, boolean isLifetime, int mask) {
        // The bits are independent; for example, mask 6 gives type "" and isLifetime false
        // whatever values are passed in.
        type = (mask & 2) != 0 ? "" : type;
        isLifetime = (mask & 4) != 0 ? false : isLifetime;
        Date nextBillingDate;
        if ((mask & 8) != 0) {
            nextBillingDate = Calendar.getInstance().getTime();
            q1_2.r(nextBillingDate, "getTime(...)");
        } else {
            nextBillingDate = null;
        }
        q1_2.s(nextBillingDate, "nextBillingDate");
        this.isPro = isPro;
        this.type = type;
        this.isLifetime = isLifetime;
        this.nextBillingDate = nextBillingDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        return this.isPro == subscription.isPro && q1_2.f(this.type, subscription.type) && this.isLifetime == subscription.isLifetime && q1_2.f(this.nextBillingDate, subscription.nextBillingDate);
    }

    @Override
    public final int hashCode() {
        return this.nextBillingDate.hashCode() + p1.a_2.g(this.isLifetime, d.b_2.i(this.type, Boolean.hashCode(this.isPro) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Subscription(isPro=" + this.isPro + ", type=" + this.type + ", isLifetime=" + this.isLifetime + ", nextBillingDate=" + this.nextBillingDate + ")";
    }

    /**
     * Set once in the constructor; when taken from the calendar, it holds the creation time to the
     * millisecond.
     */
    public final Date nextBillingDate;
}
