// Stands in for el.t_2, R8's merge of kotlin.collections' Iterable helpers, which no served artifact
// holds under that name: y0 is contains(element), m1 is toMutableList(), z0 is distinct(), H0
// firstOrNull(), Q0 lastOrNull(), F0 first(), P0 last(), D0 filterNotNull(), f1 sortedWith(comparator),
// handed on to kotlin (R8 named them in the order of the originals' names: contains, distinct,
// filterNotNull, first, firstOrNull, last, lastOrNull, sortedWith, toMutableList).
package el;

import java.util.ArrayList;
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

    public static <T> List<T> z0(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <T> T Q0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T H0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T F0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T P0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> ArrayList<T> D0(Iterable<? extends T> iterable) {
        return (ArrayList<T>) CollectionsKt.filterNotNullTo(iterable, new ArrayList<T>());
    }

    public static <T> List<T> f1(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** g1 is take(n). */
    public static <T> List<T> g1(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
