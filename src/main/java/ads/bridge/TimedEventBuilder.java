/*
 * Extends the telemetry payload with timing, session, connection and config fields, and optionally
 * with touch metrics. collectInfo samples the wall clock and the elapsed-time clock, lets the
 * parent build the payload, and then rebases both times onto a timestamp stored in it.
 * appendDeviceInfo reads the last touch that TouchOverlayManager recorded. The constructor also
 * starts a dedicated handler thread that the handler field runs on.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TimedEventBuilder extends TelemetryCollector {
    public static final String TAG = StringFog.decrypt("", "");
    public final Handler handler;
    public int connectionType;
    public final String sessionId;
    public final int sessionType;
    public int status;

    /**
     * The connection type starts at 0, which collectInfo reports as 1; the status starts at 1.
     */
    public TimedEventBuilder(Context context, SdkSettings settings, int sessionType, String sessionId, long timeoutMillis) {
        super(context, settings, timeoutMillis);
        this.sessionType = sessionType;
        this.connectionType = 0;
        this.status = 1;
        this.sessionId = sessionId;
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final JSONObject collectInfo(JSONObject payload, boolean withExtras, boolean withTouchMetrics,
                                        boolean withDetails) throws JSONException {
        long timeInMillis;
        long elapsedRealtime;
        // Both clocks are sampled together under this lock so they describe the same moment.
        synchronized (this) {
            String logTag = AppConstants.LOG_TAG;
            timeInMillis = Calendar.getInstance().getTimeInMillis();
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        JSONObject collectInfo = super.collectInfo(payload, withExtras, withTouchMetrics, withDetails);
        try {
            String eventTimeKey = EventKeys.TIMESTAMP;
            // Example: wall time 10,000 and elapsed 5,000 with a stored event time of 9,400 give
            // an adjusted elapsed time of 5,000 - (10,000 - 9,400) = 4,400. The current times are
            // kept under their own keys. A stored value of 0 leaves the current times in place.
            long optLong = collectInfo.optLong(eventTimeKey);
            collectInfo.remove(eventTimeKey);
            if (optLong != 0L) {
                // Shift the elapsed time back to the moment the event was recorded
                long adjustedElapsed = elapsedRealtime - (timeInMillis - optLong);
                collectInfo.put(StringFog.decrypt("", ""), timeInMillis);
                collectInfo.put(StringFog.decrypt("", ""), elapsedRealtime);
                timeInMillis = optLong;
                elapsedRealtime = adjustedElapsed;
            }
            collectInfo.put(StringFog.decrypt("", ""), timeInMillis);
            collectInfo.put(StringFog.decrypt("", ""), elapsedRealtime);
            collectInfo.put(StringFog.decrypt("", ""), this.sessionId);
            collectInfo.put(StringFog.decrypt("", ""), this.sessionType);
            // An unset connection type of 0 is sent as 1.
            collectInfo.put(StringFog.decrypt("", ""), this.connectionType == 0 ? 1 : this.connectionType);
            if (SettingsHolder2.getInstance().isFlagged()) {
                collectInfo.put(StringFog.decrypt("", ""), true);
            }
            collectInfo.put(StringFog.decrypt("", ""), SettingsHolder2.getInstance().getStatusInfo());
            ConfigBase2 configBase = SettingsHolder2.getInstance().configKeys;
            // The config is fetched under the lock before each read, so each read uses the object
            // current at that moment.
            if (configBase != null) {
                JSONObject config;
                synchronized (configBase) {
                    config = (JSONObject) configBase.config;
                }
                String optString = config.optString(JsonKeys.keyOne);
                if (!TextUtils.isEmpty(optString)) {
                    collectInfo.put(StringFog.decrypt("", ""), optString);
                }
                JSONObject config2;
                synchronized (configBase) {
                    config2 = (JSONObject) configBase.config;
                }
                JSONArray optJSONArray = config2.optJSONArray(JsonKeys.keyTwo);
                if (optJSONArray != null) {
                    collectInfo.put(StringFog.decrypt("", ""), optJSONArray);
                }
            }
            // Touch metrics are added only when the caller asks for them.
            if (withTouchMetrics) {
                appendDeviceInfo(collectInfo);
            }
        } catch (JSONException e) {
            AdQualityLog.logErrorInternal(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return collectInfo;
    }

    /**
     * Before any touch is recorded, lastTouch holds its -1 defaults, so the metrics are built from
     * those.
     */
    public final synchronized void appendDeviceInfo(JSONObject target) {
        TouchOverlayManager manager = TouchOverlayManager.getInstance();
        TouchInfo touch;
        synchronized (manager) {
            touch = manager.lastTouch;
        }
        JSONObject buildMetrics = JsonUtils.buildMetrics(touch.tapMaxPressure, touch.tapMaxTouchArea,
                touch.movementDuration, touch.activeDuration);
        try {
            target.put(StringFog.decrypt("", ""), buildMetrics);
        } catch (JSONException e) {
            AdQualityLog.logErrorInternal(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }
}
