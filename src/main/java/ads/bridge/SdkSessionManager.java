/*
 * Process-wide singleton that owns one SecurePayloadManager session. Under a lock, createSession
 * builds the session once: it wraps the SDK version and normalized key in a Bridge, registers the
 * public key parsed from TAG under id 1 and initializes the session with the context. resetSession
 * clears the session and the current video ad state, so the next createSession builds a new one.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkSessionManager {
    public static final String TAG = StringFog.decrypt("", "");
    public static final SdkSessionManager INSTANCE = new SdkSessionManager();
    /**
     * Volatile so threads reading the session without the lock see the latest value.
     */
    public volatile SecurePayloadManager session;
    public final Object lock = new Object();

    public final void resetSession() {
        synchronized (lock) {
            session = null;
            VideoAdState videoAdState = VideoAdState.INSTANCE;
            // The video state is cleared under its own lock while the session lock is still held.
            synchronized (videoAdState) {
                videoAdState.current = null;
                videoAdState.processing = false;
            }
        }
    }

    public final void createSession(Context context, String str) {
        synchronized (lock) {
            // Later calls do nothing until a reset, even when they pass a different key.
            if (session == null) {
                String key = AdEventListener.normalizeKey(str);
                Bridge bridge = new Bridge(IronSourceAdQuality.getSDKVersion(), key);
                SecurePayloadManager manager = new SecurePayloadManager(bridge);
                UncompressedPoint point = UncompressedPoint.fromHex(TAG);
                ((ConcurrentHashMap) manager.crypto.publicKeys).put(1, point);
                manager.init(context);
                session = manager;
            }
        }
    }
}
