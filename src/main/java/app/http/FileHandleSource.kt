/*
 * Response body over an optional buffered source; close sets a flag and closes the source quietly,
 * after which source() throws.
 */
package app.http

import app.util.closeQuietly
import okio.BufferedSource

class FileHandleSource(
  private val source: BufferedSource?,
  private val context: ErrorLog,
) : BaseResponseBody() {
  private var closed = false

  override fun contentType(): ErrorLog = context

  @Synchronized override fun close() {
    closed = true
    source?.closeQuietly()
  }

  @Synchronized override fun source(): BufferedSource {
    check(!closed) { "closed" }
    return this.source!!
  }
}
