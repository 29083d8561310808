// Stands in for listutil.ListHelpers, kotlin.collections' asIterable under R8's name (inline-only in the served library, so written out: the same items).
package listutil;

public final class ListHelpers {
    private ListHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> toIterable(Iterable<? extends T> items) {
        return (Iterable<T>) items;
    }
}
