// Stands in for transport.RetryBackoff, gRPC's ExponentialBackoffPolicy under R8's names (grpc is not on
// the class path): its settings, durations in nanoseconds.
package transport;

import java.util.Random;

public final class RetryBackoff {
    public Random random;
    public long initialBackoffNanos;
    public long maxBackoffNanos;
    public double multiplier;
    public double jitter;
}
