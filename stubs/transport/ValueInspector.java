// Stands in for transport.ValueInspector, an R8-renamed library interface that tests a value and counts
// in it.
package transport;

public interface ValueInspector {
    boolean test(Object value);

    int count(Object value);
}
