// Stands in for be.m0_2, guava's ImmutableList under R8's name (guava is not on the class path): p is
// copyOf(E[]), an unchangeable copy that refuses null elements.
package be;

import java.util.Arrays;
import java.util.List;

public final class m0_2 {
    private m0_2() {
    }

    public static <E> List<E> p(E[] elements) {
        return List.copyOf(Arrays.asList(elements));
    }
}
