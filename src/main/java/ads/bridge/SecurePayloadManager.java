package ads.bridge;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The crypto session of the layer: the server keys, the encoder of requests and the secrets of the requests in
 * flight. An answer is nonce (12 bytes) and AES-GCM data under a key derived from the request's shared secret.
 */
public final class SecurePayloadManager {
    public final KeyRing crypto = new KeyRing();
    public final PayloadEncoder dispatcher;
    public final CacheHolder2.ResponseCache sessionStore = new CacheHolder2.ResponseCache();
    public TargetingParams result;

    public SecurePayloadManager(Bridge bridge) {
        this.dispatcher = new PayloadEncoder(this.crypto, new EcCrypto(), bridge);
    }

    public final void init(Context context) {
        this.result = buildResult();
    }

    /** The ids of the server keys this session holds. */
    public final TargetingParams buildResult() {
        return new TargetingParams(new ArrayList(this.crypto.publicKeys.keySet()));
    }

    /** The plain answer to the request with this id, or null when the request is unknown or the answer does not open. */
    public final byte[] decrypt(byte[] body, String requestId) {
        CacheEntry entry = this.sessionStore.map.remove(requestId);
        if (entry == null || body.length <= 12) {
            return null;
        }
        try {
            byte[] nonce = Arrays.copyOf(body, 12);
            byte[] key = EcCrypto.hkdfExpand(entry.data, nonce, EcCrypto.suffixBytes);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(requestId.getBytes(StandardCharsets.US_ASCII));
            return cipher.doFinal(body, 12, body.length - 12);
        } catch (Exception e) {
            AdQualityLog.logErrorInternal(HttpRequester.TAG, HttpRequester.TAG, e.toString(), e, null, false);
            return null;
        }
    }
}
