// Stands in for caching.CachedValueHolder, an R8-renamed library class known only from MultiLambda kind 13: a slot filled once from a ValueSource by create
package caching;

import typeresolve.ValueSource;

public abstract class CachedValueHolder {
    public Object cached;

    public abstract Object create(ValueSource source);
}
