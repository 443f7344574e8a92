/*
 * Builds ZIP extra fields by hand as little-endian bytes, passes them to readExtra with an
 * NtfsZip64ExtraReader, and checks what the reader writes into the Ref holders it shares with the
 * test. One test expects the Zip64 sizes and the NTFS times to be read, unknown records to be
 * skipped and the buffer to be used up. The other test expects an IOException when the Zip64
 * record appears twice.
 */
package zip

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NtfsZip64ExtraReaderTest {
    /**
     * Under the ZIP format, 0xffffffff means "the real value is in the Zip64 record". That is why
     * size and compressed start with it.
     */
    private val size = Ref.LongRef().apply { element = 0xffffffffL }
    private val compressed = Ref.LongRef().apply { element = 0xffffffffL }
    /**
     * Offset 10 is not that marker, so the Zip64 record does not replace it. The first test
     * expects it to stay 10.
     */
    private val offset = Ref.LongRef().apply { element = 10L }
    private val modified = Ref.ObjectRef<Long?>()
    private val accessed = Ref.ObjectRef<Long?>()
    private val created = Ref.ObjectRef<Long?>()

    private fun reader(source: Buffer) = NtfsZip64ExtraReader(
        Ref.BooleanRef(), 16L, size, source, compressed, offset, modified, accessed, created
    )

    /**
     * Zip64 record: id 0x0001, length 16, then the uncompressed size and then the compressed size,
     * each 8 bytes. Both values need more than 32 bits.
     */
    private fun Buffer.zip64() = writeShortLe(0x0001).writeShortLe(16).writeLongLe(5_000_000_000L).writeLongLe(4_000_000_000L)

    @Test
    fun readsZip64SizesAndNtfsTimestampsSkippingUnknownRecords() {
        // The NTFS record is 0x000a with length 38: 4 reserved bytes, attribute 1 (4 header bytes
        // + 24 for the modified, accessed and created times), and an unknown attribute 9 (4 + 2).
        // The 0x7875 record that follows is not read for data and must be skipped by its length.
        val extra = Buffer().zip64()
            .writeShortLe(0x000a).writeShortLe(4 + 4 + 24 + 4 + 2).writeIntLe(0)
            .writeShortLe(0x0001).writeShortLe(24).writeLongLe(111L).writeLongLe(222L).writeLongLe(333L)
            .writeShortLe(0x0009).writeShortLe(2).writeShortLe(7)
            .writeShortLe(0x7875).writeShortLe(3).writeByte(1).writeByte(2).writeByte(3)
        readExtra(extra, extra.size.toInt(), reader(extra))

        assertEquals(listOf(5_000_000_000L, 4_000_000_000L, 10L), listOf(size.element, compressed.element, offset.element))
        assertEquals(listOf(111L, 222L, 333L), listOf(modified.element, accessed.element, created.element))
        // An empty buffer shows that readExtra consumed every byte, the skipped records included.
        assertEquals(0L, extra.size)
    }

    @Test
    fun rejectsARepeatedZip64Record() {
        // Writes the same Zip64 record twice in a row.
        val twice = Buffer().zip64().zip64()
        assertThrows(IOException::class.java) { readExtra(twice, twice.size.toInt(), reader(twice)) }
    }
}
