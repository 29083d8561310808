// Stands in for arrays.ArrayHelpers, R8's outline of androidx.collection's metadata.fill(AllEmpty) (kotlin.collections.ArraysKt.fill with ScatterMapKt.AllEmpty)
package arrays;

import androidx.collection.ScatterMapKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static void fill(long[] array) {
        kotlin.collections.ArraysKt.fill(array, ScatterMapKt.AllEmpty, 0, array.length);
    }
}
