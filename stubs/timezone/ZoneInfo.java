// Stands in for timezone.ZoneInfo, Joda-Time's CachedDateTimeZone.Info (one period of a cached zone, chained to the next transition) under R8's name
package timezone;

import time.Zone;

public final class ZoneInfo {
    public final long start;
    public final Zone zone;
    public ZoneInfo next;
    private String name;
    private int offset = Integer.MIN_VALUE;
    private int dst = Integer.MIN_VALUE;

    public ZoneInfo(long start, Zone zone) {
        this.start = start;
        this.zone = zone;
    }

    /**
     * Joda's Info caches getNameKey here and getStandardOffset in its third method. This stub
     * caches getName and, in dstAt, getDstOffset.
     */
    public String nameAt(long timetMs) {
        if (next == null || timetMs < next.start) {
            if (name == null) {
                name = zone.getName(start);
            }
            return name;
        }
        return next.nameAt(timetMs);
    }

    public int offsetAt(long timetMs) {
        if (next == null || timetMs < next.start) {
            if (offset == Integer.MIN_VALUE) {
                offset = zone.getOffset(start);
            }
            return offset;
        }
        return next.offsetAt(timetMs);
    }

    public int dstAt(long timetMs) {
        if (next == null || timetMs < next.start) {
            if (dst == Integer.MIN_VALUE) {
                dst = zone.getDstOffset(start);
            }
            return dst;
        }
        return next.dstAt(timetMs);
    }
}
