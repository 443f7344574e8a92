/*
 * Checks that ExceptionCatchingBody records an IOException raised while its source is read and
 * still lets it propagate, while exceptions of other types propagate without being stored.
 */
package app.http

import java.io.IOException
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RetryingSourceTest {
    private fun failingBody(failure: Exception): ResponseBody {
        // Yields the buffered "partial" text on the first read and throws the given failure on
        // every later read, so readUtf8 fails partway through the body.
        val source = object : ForwardingSource(Buffer().writeUtf8("partial")) {
            var calls = 0
            override fun read(sink: Buffer, byteCount: Long): Long =
                if (calls++ == 0) super.read(sink, byteCount) else throw failure
        }
        // A length of -1 marks the content length as unknown, so readUtf8 keeps reading until the
        // source throws.
        return source.buffer().asResponseBody(null, -1L)
    }

    @Test
    fun aBodyKeepsTheIOExceptionOfAFailedReadButNotOtherFailures() {
        val reset = IOException("connection reset")
        val body = ExceptionCatchingBody(failingBody(reset))
        assertSame(reset, assertThrows(IOException::class.java) { body.source().readUtf8() })
        assertSame(reset, body.thrownException)

        val broken = ExceptionCatchingBody(failingBody(IllegalStateException("bug")))
        assertThrows(IllegalStateException::class.java) { broken.source().readUtf8() }
        assertNull(broken.thrownException)
    }
}
