package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

/** The layer's process-wide state: whether it is initialized and active, its settings and its log level. */
public final class AdStateHolder {
    public static final String TAG = StringFog.decrypt("", "");
    private static AdStateHolder instance;

    public Context context;
    public SdkSettings settings = new SdkSettings();
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public boolean debugEnabled;
    public boolean initialized;
    public boolean enabled = true;
    public boolean stopped;
    public AnalyticsSession analyticsSession;
    /** The state of the started layer's init and networks. */
    public ListenerState listenerState;

    public static synchronized AdStateHolder getInstance() {
        if (instance == null) {
            instance = new AdStateHolder();
        }
        return instance;
    }

    public synchronized void setActive(boolean active) {
        this.enabled = active;
    }
}
