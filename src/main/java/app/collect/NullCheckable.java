package app.collect;

// The type LogHelpers.failIfNotNull casts to; the first commit holds no implementation of it.
public interface NullCheckable {
}
