// Stands in for pooling.ConnectionPoolCore, okhttp3's RealConnectionPool under R8's name with ConnectionPool's fixed sizes (5 idle connections, kept alive 5 units) folded in: hands on to the real pool.
package pooling

import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import java.util.concurrent.TimeUnit

class ConnectionPoolCore(taskRunner: TaskRunner, timeUnit: TimeUnit) {
    @JvmField
    val pool = RealConnectionPool(taskRunner, 5, 5L, timeUnit)
}
