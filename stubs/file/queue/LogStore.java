// Stands in for Crashlytics' FileLogStore (package-private in the served library) under R8's name: a store of timestamped log lines.
package file.queue;

public interface LogStore {
    void close();

    String readString();

    void append(long time, String message);
}
