// Stands in for Crashlytics' QueueFileLogStore.LogBytes under R8's name: a buffer and how much of it holds the log.
package file.queue;

public final class LogBytes {
    public final byte[] bytes;
    public final int length;

    public LogBytes(byte[] bytes, int length) {
        this.bytes = bytes;
        this.length = length;
    }
}
