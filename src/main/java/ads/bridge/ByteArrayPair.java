/*
 * Holds two byte arrays and compares them by content. Two pairs with equal bytes in both arrays
 * are equal and share a hash code, even when the array objects differ. The arrays are kept as
 * passed, so changing them later changes equality and hash.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    @Override
    public final boolean equals(Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ByteArrayPair)) {
            return false;
        }
        ByteArrayPair other = (ByteArrayPair) o;
        byte[] first = other.firstBytes;
        // Both arrays must match by Arrays.equals, which counts two null arrays as equal.
        return !Arrays.equals(this.firstBytes, first) || !Arrays.equals(secondBytes, other.secondBytes) ? false : same;
    }

    @Override
    public final int hashCode() {
        // Combines both content hashes; for example, hashes 2 and 3 give 2*31+3 = 65.
        int h = Arrays.hashCode(firstBytes) * 31;
        int h1 = Arrays.hashCode(secondBytes);
        return h + h1;
    }

    @Override
    public final String toString() {
        String d1 = StringFog.decrypt("", "");
        String arrays = Arrays.toString(firstBytes);
        String d2 = StringFog.decrypt("", "");
        String arrays2 = Arrays.toString(secondBytes);
        String d3 = "}";
        StringBuilder b = new StringBuilder(d1);
        b.append(arrays);
        b.append(d2);
        b.append(arrays2);
        b.append(d3);
        return b.toString();
    }
}
