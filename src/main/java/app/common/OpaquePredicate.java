package app.common;

/**
 * Opaque predicate: value() is always negative, but it is read from a non-final field so the
 * compiler cannot fold the branches that test it.
 */
public class OpaquePredicate {
    public static int seed = -1;

    public static int value() {
        return seed;
    }
}
