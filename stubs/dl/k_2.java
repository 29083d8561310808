// Stands in for kotlin.Pair under its R8 name dl.k_2 (Pair is final, so this is a class of its
// own): a is first, b second; toPair() hands it on to the real Pair.
package dl;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Pair;

public final class k_2<A, B> implements Serializable {
    public final A a;
    public final B b;

    public k_2(A first, B second) {
        a = first;
        b = second;
    }

    public Pair<A, B> toPair() {
        return new Pair<>(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && Objects.equals(a, ((k_2<?, ?>) other).a) && Objects.equals(b, ((k_2<?, ?>) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
