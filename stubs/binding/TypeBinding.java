// Stands in for the outside type LogHelpers.singletonBindingMap binds to a class (no served artifact holds it under this name).
package binding;

public interface TypeBinding {
}
