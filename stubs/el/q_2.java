// Stands in for el.q_2, R8's merge of kotlin.collections' Iterable helpers, which no served artifact
// holds under that name: j0 is collectionSizeOrDefault(default), handed on to kotlin.
package el;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static int j0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
