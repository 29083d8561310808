// Stands in for scatter.ScatterUtils, androidx.collection's ScatterMap.kt helpers (ScatterMapKt) under R8's names; each hands on to the real one
package scatter;

import androidx.collection.ScatterMapKt;

public final class ScatterUtils {
    public static final long[] EMPTY_CONTROL = ScatterMapKt.EmptyGroup;

    private ScatterUtils() {
    }

    public static int capacityFor(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    public static int nextPowerOfTwo(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int growthLimit(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }
}
