/*
 * Records ad-quality events and passes a sample of them to an EventSender. logEvent first removes
 * repeats by a key built from the creative id and the event id. It then samples by a percentage
 * read from SettingsHolder2, builds a JSON payload, lets each registered JsonBridge observer merge
 * in extra fields, and hands the result to the service. Events that are not sampled are only
 * logged at debug level.
 */
package ads.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogger {
    public static final String TAG_DATA = StringFog.decrypt("", "");
    public static final String TAG_ERROR = StringFog.decrypt("", "");
    public static final String TAG_EVENT = StringFog.decrypt("", "");
    public static final String TAG_NAME = StringFog.decrypt("", "");
    public static final String TAG_SESSION = StringFog.decrypt("", "");
    public static final String TAG_SOURCE = StringFog.decrypt("", "");
    public static final String TAG_TIME = StringFog.decrypt("", "");
    public static final String TAG_TYPE = StringFog.decrypt("", "");

    public final Handler handler;
    public final HashSet observers = new HashSet();
    /**
     * Keys of the events seen so far, built from the creative id and the event id. Access is
     * synchronized on the set itself.
     */
    public final HashSet sentKeys = new HashSet();
    public AdListenerForwarder sink;

    public final EventSender service;

    public EventLogger(Handler handler, EventSender service) {
        this.service = service;
        this.handler = handler;
    }

    public final void logEvent(String event, String eventId, String creativeId, String customData, JSONObject extraInfo, boolean isError) {
        HashSet hashSet;

        hashSet = this.sentKeys;
        synchronized (hashSet) {
            // The dedup key joins the creative id and the event id with a decoded separator. Null
            // ids are concatenated as the text "null" and do not throw.
            String uniqueId = creativeId + StringFog.decrypt("", "") + eventId;

            HashSet set = this.sentKeys;
            boolean contains = set.contains(uniqueId);

            // Repeated keys are dropped unless the config flag allows them
            if (contains && !isError) {
                ConfigBase2 settings = SettingsHolder2.getInstance();
                JSONObject settingsJson;
                synchronized (settings) {
                    settingsJson = settings.data;
                }

                if (!settingsJson.optBoolean(StringFog.decrypt("", ""), false)) {
                    return;
                }
            }
            // Runs for every event that is not dropped, so a repeated key is stored again without
            // effect, and the set grows with each new key.
            set.add(uniqueId);
        }
        // Events are sampled by the configured percentage
        double chance = Math.random() * 100.0D;
        // In debug mode the threshold stays at 100, so every event passes the check at chance <
        // threshold.
        double threshold = 100.0D;

        if (!SettingsHolder2.getInstance().debugMode) {
            ConfigBase2 settings2 = SettingsHolder2.getInstance();
            JSONObject settingsJson2;
            synchronized (settings2) {
                settingsJson2 = settings2.data;
            }
            // Reads the sampling percentage from settings, defaulting to 5.0. Math.random() * 100
            // is uniform on [0, 100). With the default, a roll of 3.2 is sent and a roll of 7.9 is
            // not, so about 5 in 100 events are sent.
            threshold = settingsJson2.optDouble(StringFog.decrypt("", ""), 5.0D);
        }

        if (chance < threshold) {
            JSONObject jsonObject = new JSONObject();
            // A JSONException is logged, and the event is still sent with whatever fields were put
            // before the failure.
            try {
                jsonObject.put(StringFog.decrypt("", ""), event);
                jsonObject.put(StringFog.decrypt("", ""), eventId);
                jsonObject.put(StringFog.decrypt("", ""), creativeId);
                if (!TextUtils.isEmpty(customData)) {
                    jsonObject.put(StringFog.decrypt("", ""), customData);
                }
                if (extraInfo != null) {
                    JsonUtils.mergeInto(jsonObject, extraInfo, false);
                }
            } catch (JSONException e) {
                String str = EventSender.LOG_TAG;
                AdQualityLog.logErrorInternal(str, str, StringFog.decrypt("", ""), e, null, false);
            }
            String bridgeKey = StringFog.decrypt("", "");
            // Iterates over a copy of the observers, so observers added or removed during the loop
            // do not disturb this iteration.
            HashSet<JsonBridge> bridgesCopy = new HashSet(this.observers);

            for (JsonBridge bridge : bridgesCopy) {
                JSONObject bridgeResult2 = bridge.handle(bridgeKey, jsonObject);
                // An observer that returns null adds nothing to the payload. Non-null results are
                // merged into the payload in turn, and each is called with the same key.
                if (bridgeResult2 != null) {
                    JsonUtils.mergeInto(jsonObject, bridgeResult2, false);
                }
            }

            this.service.trackEvent(StringFog.decrypt("", ""), jsonObject, null, null);
        } else {
            AdQualityLog.logDebug(TAG_DATA, StringFog.decrypt("", ""));
        }
    }
}
