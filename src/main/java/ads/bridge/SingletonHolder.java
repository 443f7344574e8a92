/*
 * Holds one shared instance with a cached TargetingParams and a loaded flag; both are volatile, so
 * writes are visible across threads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SingletonHolder {
    public static final String TAG = StringFog.decrypt("", "");

    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public volatile TargetingParams cachedAd;

    public volatile boolean loaded;
}
