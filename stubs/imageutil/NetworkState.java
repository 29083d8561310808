// Stands in for coil's SystemCallbacks (internal in the served coil) under R8's name: whether the device is online.
package imageutil;

public final class NetworkState {
    public volatile boolean online = true;
}
