// OkHttp's connection pool, as the merged lambdas in ads.bridge.DelegatingAdapter make it.
package pool

import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import java.util.concurrent.TimeUnit

/** OkHttp's default pool: five idle connections, each kept five units. */
fun ConnectionPoolImpl(taskRunner: TaskRunner, unit: TimeUnit): RealConnectionPool = RealConnectionPool(taskRunner, 5, 5L, unit)
