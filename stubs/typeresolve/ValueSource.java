// Stands in for typeresolve.ValueSource, an R8-renamed library type known only from MultiLambda kind 13: what a CachedValueHolder creates its value from
package typeresolve;

public interface ValueSource {
}
