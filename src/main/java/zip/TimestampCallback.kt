package zip

import java.io.IOException
import okio.BufferedSource
import kotlin.jvm.internal.Ref

/**
 * Reads the NTFS extra's attribute records: tag 1 holds the last-modified, last-accessed and
 * created times as three little-endian FILETIME longs. Other tags are left to be skipped.
 */
class TimestampCallback(
    private val lastModifiedAt: Ref.ObjectRef<Long?>,
    private val source: BufferedSource,
    private val lastAccessedAt: Ref.ObjectRef<Long?>,
    private val createdAt: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit {
    override fun invoke(tag: Int, length: Long) {
        if (tag == 0x0001) {
            if (lastModifiedAt.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
            if (length != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            lastModifiedAt.element = source.readLongLe()
            lastAccessedAt.element = source.readLongLe()
            createdAt.element = source.readLongLe()
        }
    }
}
