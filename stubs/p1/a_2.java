// Stands in for p1.a_2, a class of R8-outlined helpers that no served artifact holds: the hash
// steps of Kotlin data classes, (hash + value's hash) * multiplier.
package p1;

public final class a_2 {
    private a_2() {
    }

    public static int e(long value, int hash, int multiplier) {
        return hashing.HashCombiner.combineLong(value, hash, multiplier);
    }

    public static int g(boolean value, int hash, int multiplier) {
        return hashing.HashCombiner.combineBoolean(value, hash, multiplier);
    }
}
