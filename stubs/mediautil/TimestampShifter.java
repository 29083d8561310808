// Stands in for media3's TimestampAdjuster under R8's names (the served class keeps these fields private); -9223372036854775807 (C.TIME_UNSET) marks an unset time.
package mediautil;

public final class TimestampShifter {
    private static final long TIME_UNSET = -9223372036854775807L;

    private final long firstSampleTimestampUs;
    public long lastUnadjustedUs = TIME_UNSET;
    public long offsetUs = TIME_UNSET;

    public TimestampShifter(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long firstSampleTimeUs() {
        return firstSampleTimestampUs;
    }
}
