package app.http

import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

/**
 * A response body whose source records the IOException a read throws, so the caller can tell a
 * transport failure from a parse failure. Retrofit keeps its own such body package-private.
 */
class ExceptionCatchingBody(private val delegate: ResponseBody) : ResponseBody() {
    @JvmField var thrownException: IOException? = null

    private val delegateSource: BufferedSource by lazy {
        RetryingSource(delegate.source(), this).buffer()
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun source(): BufferedSource = delegateSource

    override fun close() = delegate.close()
}
