package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Times something a started layer does: when it began (elapsed realtime) and the count it began at; the reports
 * made for it (EventReporter) carry the time and the count since then.
 */
public final class EventTracker {
    public static final String TAG = StringFog.decrypt("", "");

    public final ListenerState context;
    public final long startTime;
    public final int startCount;

    public EventTracker(ListenerState context, long startTime, int startCount) {
        this.context = context;
        this.startTime = startTime;
        this.startCount = startCount;
    }
}
