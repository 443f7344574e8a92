/*
 * Static holder of device facts. initialize keeps the application context and builds two
 * snapshots: the display size, and a shared object holding the display entries plus the default
 * locale. getDeviceState reads the battery anew on each call from the sticky battery broadcast and
 * returns an empty object until initialize has run. getPermissionInfo asks the telephony service
 * directly and does not need initialize.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** Device facts the layer adds to what it sends (display, locale, battery, phone network); keys are hidden strings. */
public final class TelemetryKeys {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * JSON key names for the device facts, resolved once when the class loads.
     */
    public static final String KEY_AVAILABLE_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_DEVICE_STATE = StringFog.decrypt("", "");
    public static final String KEY_LOW_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_MEMORY_THRESHOLD = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_COUNTRY_ISO = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_OPERATOR = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_OPERATOR_NAME = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_STATE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_SUBTYPE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_SUBTYPE_NAME = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_TYPE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_TYPE_NAME = StringFog.decrypt("", "");
    public static final String KEY_RX_RATE = StringFog.decrypt("", "");
    public static final String KEY_SIM_OPERATOR = StringFog.decrypt("", "");
    public static final String KEY_SIM_OPERATOR_NAME = StringFog.decrypt("", "");
    public static final String KEY_TOTAL_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_TOTAL_RX_BYTES = StringFog.decrypt("", "");
    public static final String KEY_LOCALE = StringFog.decrypt("", "");
    public static final String KEY_BATTERY_LEVEL = StringFog.decrypt("", "");
    public static final String KEY_CHARGING = StringFog.decrypt("", "");
    public static final String KEY_DATA_NETWORK_TYPE = StringFog.decrypt("", "");
    public static final String widthKey = StringFog.decrypt("", "");
    public static final String heightKey = StringFog.decrypt("", "");
    /** What every report carries: the display size and the locale (set by initialize). */
    public static JSONObject sharedInfo = new JSONObject();
    /**
     * Replaced whole by initialize and not edited in place in this class; getDisplayInfo returns
     * the instance itself.
     */
    private static JSONObject displayInfo = new JSONObject();
    /**
     * The application context, so the static reference does not keep a passed-in Activity alive.
     */
    private static Context appContext;

    private TelemetryKeys() {
    }

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        JSONObject display = new JSONObject();
        // Built in locals and assigned at the end. After a JSONException the error is logged and
        // the partly filled objects are still published.
        JSONObject shared = new JSONObject();
        try {
            display.put(widthKey, metrics.widthPixels);
            display.put(heightKey, metrics.heightPixels);
            // Puts the display entries into the shared object, so it carries the width and height
            // alongside the locale.
            JsonUtils.mergeInto(shared, display, false);
            // Locale.toString gives forms such as en_US.
            shared.put(KEY_LOCALE, Locale.getDefault().toString());
        } catch (JSONException e) {
            AdQualityLog.logErrorInternal(TAG, TAG, e.toString(), e, null, false);
        }
        displayInfo = display;
        sharedInfo = shared;
    }

    public static synchronized JSONObject getDisplayInfo() {
        return displayInfo;
    }

    /** Battery level (percent) and whether it is charging; empty before initialize. */
    public static synchronized JSONObject getDeviceState() {
        JSONObject state = new JSONObject();
        if (appContext == null) {
            return state;
        }
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
        // last battery intent without subscribing. The result may be null, in which case an empty
        // object is returned.
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            try {
                int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Skips missing extras (-1) and a zero scale, which would divide by zero. With
                // level 45 and scale 50, integer math gives 45 * 100 / 50 = 90 percent.
                if (level >= 0 && scale > 0) {
                    state.put(KEY_BATTERY_LEVEL, level * 100 / scale);
                }
                // Any nonzero plug source (AC, USB or wireless) counts as charging.
                state.put(KEY_CHARGING, battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
            } catch (JSONException e) {
                AdQualityLog.logErrorInternal(TAG, TAG, e.toString(), e, null, false);
            }
        }
        return state;
    }

    /** What the phone-state permission lets the layer read: the type of the data network. */
    public static JSONObject getPermissionInfo(Context context) throws JSONException {
        // Stays empty when the device has no telephony service.
        JSONObject info = new JSONObject();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            // getDataNetworkType needs the READ_PHONE_STATE permission. Without it a
            // SecurityException is thrown, and this method does not catch it.
            info.put(KEY_DATA_NETWORK_TYPE, manager.getDataNetworkType());
        }
        return info;
    }
}
