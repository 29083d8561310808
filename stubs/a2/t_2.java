// Stands in for a2.t_2, a class of R8-outlined helpers that no served artifact holds: the last
// appends of a data class's toString, and y, an integer range mapping (range * value / divisor +
// start, in int arithmetic).
package a2;

public final class t_2 {
    private t_2() {
    }

    public static String o(StringBuilder builder, String value, String suffix) {
        return text.TextFormat.appendAndBuild(builder, value, suffix);
    }

    public static String r(StringBuilder builder, boolean value, String suffix) {
        return text.TextFormat.appendAndBuild(builder, value, suffix);
    }

    public static int y(int range, int value, int divisor, int start) {
        return range * value / divisor + start;
    }

    /** k is an outlined string template: prefix followed by the value's text. */
    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    /** Koin's Module.single as R8 outlined it: the definition's single instance factory, indexed on the module. */
    public static org.koin.core.instance.SingleInstanceFactory<?> i(org.koin.core.definition.BeanDefinition<?> definition, org.koin.core.module.Module module) {
        org.koin.core.instance.SingleInstanceFactory<?> factory = new org.koin.core.instance.SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** w is the null check R8 leaves for a value that is read next (Objects.requireNonNull). */
    public static void w(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
