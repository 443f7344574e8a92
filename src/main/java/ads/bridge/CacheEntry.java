/*
 * Stores a URL with its bytes and a timestamp, with identity defined by the URL alone.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CacheEntry {
    public final String url;
    public final byte[] data;
    public final long timestamp;

    public CacheEntry(String str, byte[] bArr, long j) {
        this.url = str;
        this.data = bArr;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        // Equality and hashCode use only url, so two entries for the same URL with different data
        // count as equal in sets and maps. url must be non-null.
        return this.url.equals(((CacheEntry) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // toString shows url and timestamp, with fixed literals in place of the data.
        return StringFog.decrypt("", "") + this.url + "'"
                + StringFog.decrypt("", "") + "1"
                + StringFog.decrypt("", "") + "2"
                + StringFog.decrypt("", "") + this.timestamp + "}";
    }
}
