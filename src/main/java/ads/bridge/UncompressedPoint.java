/*
 * Holds 65 bytes in the uncompressed elliptic-curve point layout: a 0x04 tag followed by two
 * 32-byte coordinates. It can be built from raw bytes or from a hex string, and equality compares
 * the bytes.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class UncompressedPoint {

    public final byte[] bytes;

    public UncompressedPoint(byte[] bArr) {
        int length = bArr.length;
        // The length is checked before the tag, so an empty array fails here rather than when
        // index 0 is read.
        if (length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + bArr.length);
        }
        if (bArr[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        // The array is copied, so later changes to the caller's array do not alter this point.
        this.bytes = Arrays.copyOf(bArr, length);
    }

    public static UncompressedPoint fromHex(String str) {
        // If either of two two-character prefixes is present, it is dropped before parsing.
        if (str.startsWith(StringFog.decrypt("", "")) || str.startsWith(StringFog.decrypt("", ""))) {
            str = str.substring(2);
        }
        // Example: "abc" has odd length and is rejected before any parsing.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        byte[] bArr = new byte[str.length() / 2];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = i * 2;
            // Each pair of hex digits becomes one byte; "ff" parses to 255 and the cast gives -1.
            // Characters that are not hex digits throw NumberFormatException.
            bArr[i] = (byte) Integer.parseInt(str.substring(i2, i2 + 2), 16);
        }
        // The constructor checks length and tag, so the input must yield 130 hex digits after any
        // prefix and must start with "04".
        return new UncompressedPoint(bArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UncompressedPoint)) {
            return false;
        }
        UncompressedPoint uncompressedPoint = (UncompressedPoint) obj;
        return Arrays.equals(this.bytes, uncompressedPoint.bytes);
    }

    @Override
    public final int hashCode() {
        // Content-based hash, consistent with the Arrays.equals comparison in equals.
        return Arrays.hashCode(this.bytes) + 31;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + "1"
                + StringFog.decrypt("", "") + Arrays.toString(this.bytes) + "}";
    }
}
