package hashing;

/**
 * One step of a data class's hashCode: the value's hash is added to the running hash, and the sum
 * multiplied by multiplier (31) for the next field. appendAndClose is a toString step.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(boolean value, int hash, int multiplier) {
        return combineBoolean(value, hash, multiplier);
    }

    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Last steps of a toString: appends the flag and the closing character. */
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
