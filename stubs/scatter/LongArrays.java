// Stands in for scatter.LongArrays, androidx.collection's LongSet.kt empty array (LongSetKt.getEmptyLongArray) under R8's name
package scatter;

import androidx.collection.LongSetKt;

public final class LongArrays {
    public static final long[] EMPTY = LongSetKt.getEmptyLongArray();

    private LongArrays() {
    }
}
