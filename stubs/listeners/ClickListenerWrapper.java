// Stands in for listeners.ClickListenerWrapper, an R8 name that no served artifact holds: the first value of app.core.DataHolder kind 25, whose one use names no member.
package listeners;

public interface ClickListenerWrapper {
}
