/*
 * Shifts the timestamps in event JSON by one of two stored offsets, so events carry corrected
 * times. The constructor posts a listener registration to the remote config handler. `tryApply`
 * stamps an object only while `enabled` is set and neither marker key is present. `applyOffset`
 * then picks offset A or B and hands the same choice to `applyDelta` and `applyNested`, so every
 * field in one object is shifted by the same offset.
 */
package ads.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeSync {
    public static final String TAG = StringFog.decrypt("", "");
    public final int type;
    /**
     * Null means not yet configured, and in that state `tryApply` leaves every object untouched.
     */
    public Boolean enabled = null;
    public long offsetA;
    public long offsetB;
    public long baseTime;
    public long baseElapsed;

    /**
     * When the config has no handler, nothing is registered, and `enabled` stays null unless it is
     * set elsewhere.
     */
    public TimeSync(int type) {
        this.type = type;
        RemoteConfig2 remoteConfig = SettingsHolder2.getInstance();
        Listener listener = new Listener(this, 0);
        Handler handler = remoteConfig.handler;
        if (handler != null) {
            handler.post(new ListenerRegistrationTask(remoteConfig, listener));
        }
    }

    /** Stamps a request's JSON with the server-corrected time, as tryApply does for events. */
    public final void record(JSONObject jSONObject) {
        tryApply(jSONObject);
    }

    /**
     * Returns true only when offsets were applied. Any exception is logged and turned into false,
     * so callers never see it.
     */
    public final boolean tryApply(JSONObject jSONObject) {
        if (!jSONObject.has(StringFog.decrypt("", "")) && !jSONObject.has(StringFog.decrypt("", "")) && enabled != null) {
            try {
                applyOffset(jSONObject);
                return true;
            } catch (Exception e) {
                AdEventListener.logException(TAG, StringFog.decrypt("", ""), e, false);
                return false;
            }
        }
        return false;
    }

    /**
     * Callers must ensure `enabled` is non-null, as `tryApply` does, because it is unboxed below.
     */
    public final void applyOffset(JSONObject jSONObject) {
        try {
            long jOptLong;
            boolean zAbs;
            // Uses offsetB only for another type whose clocks drift by more than 10
            if (jSONObject.optInt(StringFog.decrypt("", ""), 1) != type
                    && Math.abs(baseElapsed - baseTime - (jSONObject.optLong(StringFog.decrypt("", ""))
                    - jSONObject.optLong(StringFog.decrypt("", "")))) > 10L) {
                jOptLong = jSONObject.optLong(StringFog.decrypt("", "")) + offsetB;
                jSONObject.put(StringFog.decrypt("", ""), offsetB);
                zAbs = false;
            } else {
                jOptLong = jSONObject.optLong(StringFog.decrypt("", "")) + offsetA;
                jSONObject.put(StringFog.decrypt("", ""), offsetA);
                zAbs = true;
            }
            String str3 = EventKeys.TIMESTAMP;
            // The timestamp is the stored value plus the chosen offset, and the offset itself is
            // also written into the object.
            jSONObject.put(str3, jOptLong);
            if (!enabled) {
                jSONObject.put(StringFog.decrypt("", ""), false);
            }
            // The boolean passes on the branch taken above, so the delta and nested fields use the
            // same offset as the timestamp.
            applyDelta(jSONObject, zAbs);
            applyNested(jSONObject, zAbs);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Does nothing when the key is absent. Otherwise it writes back the stored value plus offset A
     * when `z` is true, or offset B when false.
     */
    public final void applyDelta(JSONObject jSONObject, boolean z) {
        if (jSONObject.has(StringFog.decrypt("", ""))) {
            long jOptLong;
            long offset;
            if (z) {
                jOptLong = jSONObject.optLong(StringFog.decrypt("", ""));
                offset = offsetA;
            } else {
                jOptLong = jSONObject.optLong(StringFog.decrypt("", ""));
                offset = offsetB;
            }
            long j2 = jOptLong + offset;
            try {
                jSONObject.put(StringFog.decrypt("", ""), j2);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Only a positive nested value is shifted, so a zero, negative or missing value is left as is;
     * a missing nested object is skipped.
     */
    public final void applyNested(JSONObject jSONObject, boolean z) {
        try {
            long offset;
            Long jValueOf;
            JSONObject json = jSONObject.optJSONObject(StringFog.decrypt("", ""));
            if (json != null) {
                if (z) {
                    long optLong = json.optLong(StringFog.decrypt("", ""));
                    if (optLong > 0L) {
                        offset = optLong + offsetA;
                        jValueOf = Long.valueOf(offset);
                    } else {
                        jValueOf = null;
                    }
                } else {
                    long optLong2 = json.optLong(StringFog.decrypt("", ""));
                    if (optLong2 > 0L) {
                        offset = optLong2 + offsetB;
                        jValueOf = Long.valueOf(offset);
                    } else {
                        jValueOf = null;
                    }
                }
                if (jValueOf != null) {
                    json.put(StringFog.decrypt("", ""), (Object) jValueOf);
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
