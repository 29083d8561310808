// Stands in for io.reactivex.functions.Function (RxJava 2, not on the class path), as used by
// firebase-inappmessaging's stream code.
package ik;

public interface c_2<T, R> {
    R apply(T t) throws Exception;
}
