// Stands in for core.StateObserver, an R8-renamed library type asked whether it holds a state and how
// many.
package core;

public interface StateObserver {
    boolean hasState();

    int stateCount();
}
