// Stands in for el.q_2, R8's merge of kotlin.collections' Iterable helpers, which no served artifact
// holds under that name: j0 is collectionSizeOrDefault(default), k0 flatten(), handed on to kotlin.
package el;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static int j0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> java.util.ArrayList<T> k0(Iterable<? extends Iterable<? extends T>> iterable) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>();
        for (Iterable<? extends T> element : iterable) CollectionsKt.addAll(result, element);
        return result;
    }
}
