package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkSettings {
    public String name = "";
    public String version = "";
    public String endpoint = StringFog.decrypt("", "");
    public boolean enabled = true;
    public String token = "";
    public boolean debug = false;
    public ISAdQualityDeviceIdType deviceIdType;
    public final ConcurrentHashMap extras = new ConcurrentHashMap();
    public boolean initialized = false;
    public String region = "";
    /** Set by the app (ISAdQualityConfig.Builder.setTestMode): the layer's report marks its events as test events. */
    public boolean testMode;

    /** The settings of the running layer (AdStateHolder's). */
    public static SdkSettings getInstance() {
        AdStateHolder state = AdStateHolder.getInstance();
        synchronized (state) {
            return state.settings;
        }
    }
}
