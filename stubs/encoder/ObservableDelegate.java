// Stands in for encoder.ObservableDelegate, an R8-renamed function interface (apply maps a value).
package encoder;

public interface ObservableDelegate {
    Object apply(Object value);
}
