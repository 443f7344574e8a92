package ads.bridge;

import java.util.concurrent.ConcurrentHashMap;

/** The server's public EC keys by id; requests are encrypted to the newest. */
public final class KeyRing {
    public final ConcurrentHashMap<Integer, UncompressedPoint> publicKeys = new ConcurrentHashMap<>();

    /** The newest server key (uncompressed point, 65 bytes). */
    public final byte[] generatePublicKey() {
        Integer newest = null;
        for (Integer id : publicKeys.keySet()) {
            if (newest == null || id > newest) {
                newest = id;
            }
        }
        if (newest == null) {
            throw new IllegalStateException("no server key");
        }
        return publicKeys.get(newest).bytes.clone();
    }
}
