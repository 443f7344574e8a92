package app.util

import java.io.Closeable

/** Closes this, ignoring checked failures; a RuntimeException still propagates. */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}
