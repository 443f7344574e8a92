package ads.bridge;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Lays out an encrypted request: the header the cipher authenticates, and the packed body. */
public final class PayloadEncoder {
    public final KeyRing keys;
    public final EcCrypto settings;
    public final Bridge bridge;

    public PayloadEncoder(KeyRing keys, EcCrypto settings, Bridge bridge) {
        this.keys = keys;
        this.settings = settings;
        this.bridge = bridge;
    }

    /** SDK version, app key, endpoint, request id, time and the server key ids, one per line. */
    public final byte[] buildHeader(String path, String requestId, long time, TargetingParams params) {
        String header = bridge.sdkVersion + '\n' + bridge.appKey + '\n' + path + '\n' + requestId + '\n' + time
                + '\n' + (params == null ? "" : params.formatIdList());
        return header.getBytes(StandardCharsets.UTF_8);
    }

    /** time (8 bytes), nonce (12), the one-time public key (65), header length (4), header, sealed data. */
    public static byte[] pack(long time, byte[] nonce, byte[] publicKey, byte[] header, byte[] data) {
        ByteBuffer out = ByteBuffer.allocate(8 + nonce.length + publicKey.length + 4 + header.length + data.length);
        out.putLong(time).put(nonce).put(publicKey).putInt(header.length).put(header).put(data);
        return out.array();
    }
}
