// Stands in for el.p_2, R8's merge of kotlin.collections' array helpers: Z0 is Array.toList.
package el;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class p_2 {
    private p_2() {
    }

    public static <T> List<T> Z0(T[] array) {
        return ArraysKt.toList(array);
    }
}
