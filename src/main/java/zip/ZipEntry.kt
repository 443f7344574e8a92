package zip

import okio.Path

/**
 * One zip entry's metadata. Numeric fields default to -1 when unknown, and the nullable ones to
 * null when absent. Children are filled in after construction to build the directory tree.
 */
class ZipEntry(
  /** The full path of this entry. */
  val canonicalPath: Path,

  /** True if this entry is a directory. */
  val isDirectory: Boolean,

  val comment: String = "",

  /** The number of bytes of this file's data as it exists in the zip file (possibly compressed). */
  val compressedSize: Long = -1L, // -1L if unknown.

  /** The number of bytes of this file's data after decompression. */
  val size: Long = -1L, // -1L if unknown.

  val crc: Long = -1L, // -1L if unknown.

  val compressionMethod: Int = -1,

  val offset: Long = -1L,

  val diskNumberStart: Int = -1,

  val internalAttributes: Int = -1,

  val lastModifiedAtNtfs: Long? = null,
  val lastAccessedAtNtfs: Long? = null,
  val createdAtNtfs: Long? = null,

  val dosTime: Int? = null,
  val dosDate: Int? = null,

  val extraFlags: Int? = null,
) {
  /** The child entries of this entry. */
  internal val children = mutableListOf<ZipEntry>()
}
