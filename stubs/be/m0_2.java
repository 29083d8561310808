// Stands in for be.m0_2, guava's ImmutableList under R8's name: p is copyOf(E[]), which it hands on to.
package be;

import com.google.common.collect.ImmutableList;

public final class m0_2 {
    private m0_2() {
    }

    public static <E> ImmutableList<E> p(E[] elements) {
        return ImmutableList.copyOf(elements);
    }
}
