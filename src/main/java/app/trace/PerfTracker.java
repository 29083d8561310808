/*
 * Builds a performance tracker that draws two random sampling buckets, checks that both lie in
 * [0.0, 1.0), and creates a trace logger and a network logger. Both loggers share one Clock, the
 * given Rate and the RemoteConfigManager instance. A static helper tells whether the first session
 * in a list is gauge-only.
 */
package app.trace;

import android.content.Context;

import com.google.firebase.perf.util.Clock;

import coil.target.strings.JOJpxznHrrMFND;

import com.bumptech.glide.c_2;

import com.google.firebase.perf.v1.PerfSession;

import com.google.firebase.perf.util.Rate;

import java.util.List;
import java.util.Random;

import com.google.firebase.perf.config.RemoteConfigManager;

import com.google.firebase.perf.v1.SessionVerbosity;

public final class PerfTracker {
    public final double fragmentBucket;
    public PerfLogger networkLogger;
    public final RemoteConfigManager remoteConfig;
    public final double sampleBucket;
    public PerfLogger traceLogger;

    public PerfTracker(Context context, Rate clock) {
        Clock cfg = new Clock();
        // Two separate Random instances supply the buckets; Random.nextDouble returns values in
        // [0.0, 1.0), so these draws pass the checks below.
        double nextDouble = new Random().nextDouble();
        double random = new Random().nextDouble();
        RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        this.traceLogger = null;
        this.networkLogger = null;
        // Both sampling buckets must lie in [0.0, 1.0)
        boolean valid = 0.0d <= nextDouble && nextDouble < 1.0d;
        if (valid) {
            boolean valid2 = 0.0d <= random && random < 1.0d;
            if (valid2) {
                this.sampleBucket = nextDouble;
                this.fragmentBucket = random;
                this.remoteConfig = rcm;
                this.traceLogger = new PerfLogger(clock, cfg, rcm, "Trace");
                this.networkLogger = new PerfLogger(clock, cfg, rcm, "Network");
                c_2.isPerformanceLogcatEnabled(context);
                return;
            }
            // The first bucket is checked first, so when both are out of range its exception is
            // the one thrown.
            throw new IllegalArgumentException("Fragment sampling bucket ID should be in range [0.0, 1.0).");
        }
        throw new IllegalArgumentException(JOJpxznHrrMFND.zSmULALFVWiAX);
    }

    /**
     * Only the first session's first verbosity is read: an empty list, or a first session with no
     * verbosity entries, gives false.
     */
    public static boolean isGaugeOnlySession(List<PerfSession> list) {
        return list.size() > 0 && list.get(0).getSessionVerbosityCount() > 0 && list.get(0).getSessionVerbosity(0) == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
    }
}
