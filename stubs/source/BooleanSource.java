// Stands in for the outside type LogHelpers.requireBoolean reads (no served artifact holds it under this name): a boolean, or null, per index.
package source;

public interface BooleanSource {
    Boolean get(int index);
}
