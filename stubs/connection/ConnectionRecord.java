// Stands in for connection.ConnectionRecord, okhttp3.Connection under R8's name: wraps the real one.
package connection;

import okhttp3.Connection;

public final class ConnectionRecord {
    public final Connection connection;

    public ConnectionRecord(Connection connection) {
        this.connection = connection;
    }
}
