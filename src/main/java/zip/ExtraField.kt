package zip

import java.io.IOException
import okio.BufferedSource

/**
 * Reads [extraSize] bytes of tagged records (a little-endian 2-byte tag, a 2-byte length, then
 * that many bytes) and hands each tag and length to [block]. Bytes of a record that [block]
 * leaves unread are skipped; reading past the record fails.
 */
fun readExtra(source: BufferedSource, extraSize: Int, block: (Int, Long) -> Unit) {
    var remaining = extraSize.toLong()
    while (remaining != 0L) {
        if (remaining < 4) throw IOException("bad zip: truncated header in extra field")
        val tag = source.readShortLe().toInt() and 0xffff
        val length = source.readShortLe().toLong() and 0xffff
        remaining -= 4
        if (remaining < length) throw IOException("bad zip: truncated value in extra field")
        source.require(length)
        val sizeBefore = source.buffer.size
        block(tag, length)
        val unread = length + source.buffer.size - sizeBefore
        when {
            unread < 0 -> throw IOException("unsupported zip: too many bytes processed for $tag")
            unread > 0 -> source.buffer.skip(unread)
        }
        remaining -= length
    }
}
