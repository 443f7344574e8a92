/*
 * Bounds concurrent loads: each call holds one semaphore permit while the blocking load runs
 * interruptibly, releasing it even on failure.
 */
package app.http

import app.request.LoadOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuardedLoader(
  val handle: BaseResponseBody,
  val options: LoadOptions,
  val semaphore: Semaphore,
  val loader: BodyLoader,
) {
  suspend fun loadGuarded() = run {
    semaphore.acquire()
    try {
      runInterruptible { loader.load(handle) }
    } finally {
      semaphore.release()
    }
  }
}
