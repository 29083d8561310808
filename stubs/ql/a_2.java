// Stands in for ql.a_2, R8's name for kotlin.jvm.functions.Function0, which no served artifact
// holds under that name.
package ql;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
