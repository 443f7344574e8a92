package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Names of the lifecycle events the scripts receive (hidden strings). */
public final class EventNames {
    public static final String ACTIVITY_PAUSED = StringFog.decrypt("", "");
    public static final String ACTIVITY_RESUMED = StringFog.decrypt("", "");

    private EventNames() {
    }
}
