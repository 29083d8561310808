// Stand-in for collections.FragmentResults, kotlin.collections' listOf under R8's renamed class and
// member names, which no served artifact holds; it hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FragmentResults {
    private FragmentResults() {
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
