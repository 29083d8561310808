// Stands in for firebase-inappmessaging's RateLimit model (not served): a is its limiter key.
package gg;

public final class b_2 {
    public final String a;

    public b_2(String limiterKey) {
        a = limiterKey;
    }
}
