// Stands in for firebase-perf's RateLimiter.RateLimiterImpl (package-private there): the per-kind limiter PerfTracker builds.
package app.trace;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;

public final class PerfLogger {
    public final Rate rate;
    public final Clock clock;
    public final RemoteConfigManager remoteConfig;
    public final String kind;

    public PerfLogger(Rate rate, Clock clock, RemoteConfigManager remoteConfig, String kind) {
        this.rate = rate;
        this.clock = clock;
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }
}
