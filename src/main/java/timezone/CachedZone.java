package timezone;

import com.google.android.material.progressindicator.Gr.pKYjageDemA;

import time.Zone;

/**
 * A time zone that is optimized for speed by caching the {@link ZoneInfo} instances at the expense
 * of memory.
 */
public final class CachedZone extends Zone {

    // To get a better distribution of entries in the cache we make the cache size a power of two and
    // use bit masking for selecting the index. The value defaults to 512; a system property may
    // override it, and the value given there is rounded up to a power of two.
    public final static int MASK;
    static {
        // Default cache size when no override is given. It is always a power of two, so MASK has
        // all low bits set.
        int size = 512;
        Integer allocSize = null;
        try {
            allocSize = Integer.getInteger(pKYjageDemA.knad);
        } catch (SecurityException se) {
            // Ignore;
        }
        if (allocSize != null) {
            int log = 0;
            // Rounds the override up to a power of two. For example, 1000 gives 1024, and 512
            // stays 512. Values of 1 or less give a size of 1, so MASK is 0.
            for (int n = allocSize - 1; n > 0; n = n >> 1) {
                log++;
            }
            size = 1 << log;
        }
        MASK = size-1;
    }

    public final Zone zone;
    public final transient ZoneInfo[] infoCache = new ZoneInfo[MASK + 1];

    public CachedZone(final SourceZone zone) {
        super(zone.id);
        this.zone = zone;
    }

    @Override public String getName(final long timetMs) {
        return getInfo(timetMs).nameAt(timetMs);
    }

    @Override public int getOffset(final long timetMs) {
        return getInfo(timetMs).offsetAt(timetMs);
    }

    @Override public int getDstOffset(final long timetMs) {
        return getInfo(timetMs).dstAt(timetMs);
    }

    @Override public boolean isFixed() {
        return this.zone.isFixed();
    }

    @Override public long nextTransition(final long timetMs) {
        return this.zone.nextTransition(timetMs);
    }

    @Override public long previousTransition(final long timetMs) {
        return this.zone.previousTransition(timetMs);
    }

    /**
     * Equality and hashing follow the wrapped zone only, not the cache contents.
     */
    @Override public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedZone)) {
            return false;
        }
        final Zone otherZone = ((CachedZone) other).zone;
        return this.zone.equals(otherZone);
    }

    @Override public int hashCode() {
        return this.zone.hashCode();
    }

    public ZoneInfo getInfo(final long timetMs) {
        // Cache entries are keyed by the upper 32 bits of the instant.
        final int hour = (int) (timetMs >> 32);
        // Each slot covers a 2^32 ms period, about 49.7 days. Periods that differ only in their
        // upper bits share a slot.
        final int index = (MASK) & hour;
        final ZoneInfo[] zi = this.infoCache;
        ZoneInfo info = zi[index];
        // The slot may hold a colliding period, so the entry is used only if its start lies in the
        // same 2^32 ms period.
        if (info != null && (int) (info.start >> 32) == hour) {
            return info;
        }

        // We don't have a ZoneInfo object currently - so calculate the transitions for all the change
        // points in this period.
        final long currentHour = timetMs & ~0xFFFFFFFFl;
        // Last millisecond of the period. Transitions after it belong to the next cache entry.
        final long nextHour = currentHour | 0xFFFFFFFFl;
        info = new ZoneInfo(currentHour, this.zone);
        ZoneInfo lastInfo = info;
        long tMs = currentHour;
        while (true) {
            final long nextMs = this.zone.nextTransition(tMs);
            // Stops when the zone reports no later transition (it returns the same instant) or the
            // next one lies outside this period.
            if (nextMs == tMs || nextMs > nextHour) {
                break;
            }
            // Appends one ZoneInfo per transition, so the chain holds every change point within
            // the period in order.
            lastInfo = lastInfo.next = new ZoneInfo(nextMs, this.zone);
            tMs = nextMs;
        }
        // Add the ZoneInfo to the cache
        zi[index] = info;
        return info;
    }
}
