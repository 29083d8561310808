package hashing;

/**
 * One step of a data class's hashCode for a non-null field: (hash + value's hash) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
