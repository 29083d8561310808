// Stands in for ie.b_2, an R8 class of kotlin.collections helpers that no served artifact holds
// under that name; F is listOf(element), which it hands on to.
package ie;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    private b_2() {
    }

    public static <T> List<T> F(T element) {
        return CollectionsKt.listOf(element);
    }
}
