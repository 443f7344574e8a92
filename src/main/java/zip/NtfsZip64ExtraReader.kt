/*
 * Handles one zip extra field per call, writing into shared Ref holders: tag 0x0001 fills 64-bit
 * sizes and offset, tag 0x000a goes to readExtra with a timestamp callback, and other tags do
 * nothing here.
 */
package zip

import java.io.IOException
import okio.BufferedSource
import kotlin.jvm.internal.Ref

class NtfsZip64ExtraReader(
  private val zip64Seen: Ref.BooleanRef,
  private val zip64MinSize: Long,
  private val size: Ref.LongRef,
  private val source: BufferedSource,
  private val compressedSize: Ref.LongRef,
  private val offset: Ref.LongRef,
  private val lastModifiedAtNtfs: Ref.ObjectRef<Long?>,
  private val lastAccessedAtNtfs: Ref.ObjectRef<Long?>,
  private val createdAtNtfs: Ref.ObjectRef<Long?>
) : Function2<Int, Long, Unit> {
  override fun invoke(tag: Int, length: Long) {
    if (tag == 0x0001) {
      // The shared flag makes a second zip64 extra for the same entry fail.
      if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
      zip64Seen.element = true
      if (length < zip64MinSize) throw IOException("bad zip: zip64 extra too short")

      // 0xffffffff marks a field whose real value is stored in this extra.
      size.element = if (size.element == 0xffffffffL) source.readLongLe() else size.element
      compressedSize.element = if (compressedSize.element == 0xffffffffL
      ) source.readLongLe() else compressedSize.element
      offset.element = if (offset.element == 0xffffffffL) source.readLongLe() else offset.element
    } else if (tag == 0x000a) {
      if (length < 4L) throw IOException("bad zip: NTFS extra too short")
      // These 4 skipped bytes are why length must be at least 4.
      source.skip(4)
      readExtra(
        source,
        (length - 4L).toInt(),
        TimestampCallback(
          lastModifiedAt = lastModifiedAtNtfs,
          source = source,
          lastAccessedAt = lastAccessedAtNtfs,
          createdAt = createdAtNtfs
        )
      )
    }
  }
}
