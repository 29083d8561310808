// Stands in for firebase-inappmessaging's RateLimiterClient (not served): c caches the stored
// rate limits.
package cg;

import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit;

public final class r0_2 {
    public ek.h_2<RateLimit> c;
}
