// Stands in for d.b_2, a class of R8-outlined helpers that no served artifact holds: the hash
// step of Kotlin data classes, (hash + value's hash) * multiplier.
package d;

public final class b_2 {
    private b_2() {
    }

    public static int i(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A number followed by a text, as Kotlin's string templates do after R8 outlined them. */
    public static String k(int value, String text) {
        return value + text;
    }
}
