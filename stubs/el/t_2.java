// Stands in for el.t_2, R8's merge of kotlin.collections' Iterable helpers, which no served artifact
// holds under that name: y0 is contains(element) and m1 is toMutableList(), handed on to kotlin.
package el;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {
    }

    public static <T> boolean y0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> List<T> m1(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
