package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;
import java.util.Set;

/** Names of the fields of the layer's request and event payloads. */
public final class Keys {
    public static final String AD_UNIT_ID = StringFog.decrypt("", "");
    public static final String PRICE = StringFog.decrypt("", "");
    public static final String LABEL = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String FLAG = StringFog.decrypt("", "");
    public static final String PAYLOAD = StringFog.decrypt("", "");
    public static final String BROADCAST_ACTION = StringFog.decrypt("", "");
    public static final String PAYLOAD_EXTRA = StringFog.decrypt("", "");
    public static final String HEADER_KEY = StringFog.decrypt("", "");
    public static final String META_KEY = StringFog.decrypt("", "");
    public static final String KEY_EXTRA = StringFog.decrypt("", "");
    public static final String KEY_FALLBACK = StringFog.decrypt("", "");
    public static final String KEY_PLACEMENT = StringFog.decrypt("", "");
    public static final String KEY_SOURCE = StringFog.decrypt("", "");
    /** Names of the events that are sent at once instead of waiting for the next batch. */
    public static final Set<String> FILTERED_KEYS = Collections.singleton(StringFog.decrypt("", ""));
    public static final String TAG = StringFog.decrypt("", "");
    public static final String SOURCE = StringFog.decrypt("", "");
    public static final String PAGE_KEY = StringFog.decrypt("", "");
    public static final String FORCE_RELOAD = StringFog.decrypt("", "");
    public static final String EXCLUDED_KEY = StringFog.decrypt("", "");
    public static final String URL_KEY = StringFog.decrypt("", "");
    public static final String TYPE_KEY = StringFog.decrypt("", "");
    public static final String PAGE_STARTED_TYPE = StringFog.decrypt("", "");
    public static final String PAYLOAD_KEY = StringFog.decrypt("", "");
    /** Marks the report of an ad activity seen before (reported again after its activity was made anew). */
    public static final String REPEATED_KEY = StringFog.decrypt("", "");

    private Keys() {
    }
}
