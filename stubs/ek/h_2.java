// Stands in for io.reactivex.Maybe (RxJava 2, not on the class path): c(value) is Maybe.just.
package ek;

public final class h_2<T> {
    public final T a;

    private h_2(T value) {
        a = value;
    }

    public static <T> h_2<T> c(T value) {
        return new h_2<>(value);
    }
}
