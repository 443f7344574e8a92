/*
 * Wraps a byte array so it can act as a hash key by content: equality and hashing use
 * Arrays.equals and Arrays.hashCode instead of array identity.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayKey {
    /**
     * The array is stored as given, not copied. Changing its contents after the key goes into a
     * hashed collection changes its hash and strands the entry.
     */
    public final byte[] bytes;

    public ByteArrayKey(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + Arrays.toString(this.bytes) + "}";
    }
}
