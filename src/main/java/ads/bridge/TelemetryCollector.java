/*
 * Builds a JSON telemetry object describing the SDK settings, the host app and the device.
 * collectInfo starts from the caller's object and adds identity fields from the settings. Only
 * when collectExternalInfo is true does it add session, time zone, framework, build, package,
 * network, traffic, memory, device state and filtered extras. Most platform probes sit in their
 * own try, so a failure is logged and later probes still run. collectAll calls collectInfo with
 * external info on and SIM fields off, then adds a value read from shared preferences.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class TelemetryCollector {

    /**
     * Tag passed to the error log when the settings extras cannot be added.
     */
    public static final String logTag = StringFog.decrypt("", "");
    public final SdkSettings config;
    public final Context context;
    /**
     * Values of zero or below are left out of the result.
     */
    public final long sessionStart;

    public TelemetryCollector(Context context, SdkSettings config, long sessionStart) {
        this.context = context;
        this.config = config;
        this.sessionStart = sessionStart;
        // The initializer is not stored; only what its constructor does with the context matters
        // here.
        new AppContextInitializer(context);
    }

    /**
     * A null input is replaced by an empty object, so both paths go through the same copy call.
     * collectExtraInfo is only written out as a value, and getGeneralTelemetryKeys only gates the
     * two SIM fields.
     */
    public JSONObject collectInfo(JSONObject object, boolean collectExtraInfo, boolean collectExternalInfo, boolean getGeneralTelemetryKeys) throws JSONException {
        JSONObject result;
        if (object != null) {
            result = JsonUtils.copyObject(object, false);
        } else {
            result = JsonUtils.copyObject(new JSONObject(), false);
        }

        // The name takes priority; the version is written only when the name is null or empty.
        if (!TextUtils.isEmpty(this.config.name)) {
            result.put(StringFog.decrypt("", ""), this.config.name);
        } else if (!TextUtils.isEmpty(this.config.version)) {
            result.put(StringFog.decrypt("", ""), this.config.version);
        }

        String developerId = this.config.token;
        if (!TextUtils.isEmpty(developerId)) {
            result.put(StringFog.decrypt("", ""), developerId);
        }

        // Without external collection, the result holds only the copied input plus the name or
        // version and the token.
        if (collectExternalInfo) {
            if (this.sessionStart > 0L) {
                result.put(StringFog.decrypt("", ""), this.sessionStart);
            }

            result.put(StringFog.decrypt("", ""), this.config.debug);
            result.put(StringFog.decrypt("", ""), this.config.deviceIdType);
            String endpoint;
            // Only the endpoint is read under the settings object's lock, so it sees a value
            // written by code that synchronizes on the same object.
            synchronized(this.config) {
                endpoint = this.config.endpoint;
            }
            result.put(StringFog.decrypt("", ""), endpoint);

            result.put(StringFog.decrypt("", ""), this.config.enabled);
            // The raw offset is in milliseconds, and dividing by 3.6E06 gives hours as a double:
            // 19,800,000 ms gives 5.5. getRawOffset leaves out daylight saving.
            result.put(StringFog.decrypt("", ""), Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
            result.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());

            // Detect the host framework by probing for its classes
            String framework;
            // The two class names are tried in order: the first that loads picks keyTwo or
            // keyThree, and keyFour is used when neither loads.
            try {
                Class.forName(StringFog.decrypt("", ""));
                framework = AppVersionUtils.keyTwo;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("", ""));
                    framework = AppVersionUtils.keyThree;
                } catch (ClassNotFoundException e2) {
                    framework = AppVersionUtils.keyFour;
                }
            }
            result.put(StringFog.decrypt("", ""), framework);

            result.put(StringFog.decrypt("", ""), Build.MODEL);
            result.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            result.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            result.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);

            Context context = this.context;
            String packageName = context.getPackageName();
            try {
                result.put(AppVersionUtils.keyFive, packageName);
            } catch (JSONException e) {
                AdQualityLog.logErrorInternal(AppVersionUtils.keyOne, AppVersionUtils.keyOne, StringFog.decrypt("", ""), e, null, false);
            }
            PackageManager packageManager = context.getPackageManager();
            try {
                // When no installer is recorded, getInstallerPackageName returns null and
                // JSONObject.put with a null value leaves the key out.
                result.put(AppVersionUtils.keySix, packageManager.getInstallerPackageName(packageName));
            } catch (JSONException e) {
                AdQualityLog.logError(AppVersionUtils.keyOne, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // The version code is stored as a string, while the version name is stored as
                // given.
                result.put(AppVersionUtils.keySeven, Integer.toString(packageInfo.versionCode));
                result.put(AppVersionUtils.keyEight, packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder builder = new StringBuilder();
                AdEventListener.appendParts("", "", packageName, builder);
                AdQualityLog.logError(AppVersionUtils.keyOne, builder.append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
            } catch (JSONException e) {
                AdQualityLog.logError(AppVersionUtils.keyOne, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                result.put(AppVersionUtils.keyNine, packageManager.getApplicationLabel(applicationInfo).toString());
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder builder = new StringBuilder();
                AdEventListener.appendParts("", "", packageName, builder);
                AdQualityLog.logError(AppVersionUtils.keyOne, builder.append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
            } catch (JSONException e) {
                AdQualityLog.logError(AppVersionUtils.keyOne, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }

            context = this.context;

            try {
                // Permission info is merged only when the check passes; any Throwable is caught so
                // collection goes on.
                if (context.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == PackageManager.PERMISSION_GRANTED) {
                    JsonUtils.mergeInto(result, TelemetryKeys.getPermissionInfo(context), false);
                }
            } catch (Throwable e) {
                AdQualityLog.logErrorInternal(TelemetryKeys.TAG, TelemetryKeys.TAG, StringFog.decrypt("", ""), e, null, false);
            }

            context = this.context;

            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager tm = (TelephonyManager)context.getSystemService(StringFog.decrypt("", ""));
                // Type 0 is ConnectivityManager.TYPE_MOBILE, so these fields describe the mobile
                // network. The state is always written, the details only when it is CONNECTED, and
                // the SIM fields also need getGeneralTelemetryKeys.
                NetworkInfo ni = cm.getNetworkInfo(0);
                if (ni != null) {
                    result.put(TelemetryKeys.KEY_NETWORK_STATE, ni.getState());
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        result.put(TelemetryKeys.KEY_NETWORK_TYPE, ni.getType());
                        result.put(TelemetryKeys.KEY_NETWORK_TYPE_NAME, ni.getTypeName());
                        result.put(TelemetryKeys.KEY_NETWORK_SUBTYPE, ni.getSubtype());
                        result.put(TelemetryKeys.KEY_NETWORK_SUBTYPE_NAME, ni.getSubtypeName());
                        result.put(TelemetryKeys.KEY_NETWORK_OPERATOR, tm.getNetworkOperator());
                        result.put(TelemetryKeys.KEY_NETWORK_OPERATOR_NAME, tm.getNetworkOperatorName());
                        result.put(TelemetryKeys.KEY_NETWORK_COUNTRY_ISO, tm.getNetworkCountryIso());
                        if (getGeneralTelemetryKeys) {
                            result.put(TelemetryKeys.KEY_SIM_OPERATOR, tm.getSimOperator());
                            result.put(TelemetryKeys.KEY_SIM_OPERATOR_NAME, tm.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable e) {
                AdQualityLog.logErrorInternal(TelemetryKeys.TAG, TelemetryKeys.TAG, StringFog.decrypt("", ""), e, null, false);
            }

            JSONObject shared;
            // sharedInfo is read under the TelemetryKeys class lock and then merged through
            // copyObject.
            synchronized (TelemetryKeys.class) {
                shared = TelemetryKeys.sharedInfo;
            }
            JsonUtils.mergeInto(result, JsonUtils.copyObject(shared, false), false);

            try {
                // getTotalRxBytes returns -1 when the device does not support it, and then both
                // keys are skipped. Otherwise the rate scales the byte difference to one second:
                // 5,000 bytes over 250 ms gives 5000 × (1000 / 250) = 20,000.
                long bytesIn1 = TrafficStats.getTotalRxBytes();
                long timeNow1 = System.currentTimeMillis();
                long timeNow2 = System.currentTimeMillis();
                if (bytesIn1 != -1L) {
                    long bytesIn2 = TrafficStats.getTotalRxBytes();
                    int bps = Math.round((float)(bytesIn2 - bytesIn1) * (1000.0F / (float)(timeNow2 - timeNow1)));
                    result.put(TelemetryKeys.KEY_RX_RATE, bps);
                    result.put(TelemetryKeys.KEY_TOTAL_RX_BYTES, bytesIn2);
                }
            } catch (Throwable e) {
                AdQualityLog.logErrorInternal(TelemetryKeys.TAG, TelemetryKeys.TAG, StringFog.decrypt("", ""), e, null, false);
            }

            // The extra-info flag is written as a plain boolean value.
            result.put(StringFog.decrypt("", ""), collectExtraInfo);

            context = this.context;

            try {
                ActivityManager activityManager = (ActivityManager)context.getSystemService(StringFog.decrypt("", ""));
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Memory values are reported in MiB
                result.put(TelemetryKeys.KEY_AVAILABLE_MEMORY, memoryInfo.availMem / 1048576L);
                result.put(TelemetryKeys.KEY_MEMORY_THRESHOLD, memoryInfo.threshold / 1048576L);
                boolean lowMemory = memoryInfo.lowMemory;
                // The low-memory key is written only when true, so its absence stands for false.
                if (lowMemory) {
                    result.put(TelemetryKeys.KEY_LOW_MEMORY, lowMemory);
                }
                result.put(TelemetryKeys.KEY_TOTAL_MEMORY, memoryInfo.totalMem / 1048576L);
            } catch (Throwable e) {
                // Memory failures are logged at debug level, unlike the other probes.
                String message = StringFog.decrypt("", "") + e.getLocalizedMessage();
                AdQualityLog.logDebug(TelemetryKeys.TAG, message);
            }

            try {
                result.put(TelemetryKeys.KEY_DEVICE_STATE, JsonUtils.copyObject(TelemetryKeys.getDeviceState(), false));
            } catch (JSONException e) {
                // optional data, skipped when it cannot be added
            }

            try {
                // Two keys are removed from the extras, and the rest is attached only when
                // something remains. Any parse or put error is caught and logged under logTag.
                JSONObject extras = new JSONObject(this.config.extras);
                extras.remove(StringFog.decrypt("", ""));
                extras.remove(StringFog.decrypt("", ""));
                if (extras.length() > 0) {
                    result.putOpt(StringFog.decrypt("", ""), extras);
                }
            } catch (Exception e) {
                AdQualityLog.logErrorInternal(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
            }
        }

        return result;
    }

    /**
     * A JSONException from collectInfo propagates to the caller, while a failure reading
     * preferences is only logged and the collected object is still returned.
     */
    public final JSONObject collectAll(boolean collectExtraInfo) throws JSONException {
        JSONObject object = new JSONObject();
        object = this.collectInfo(object, collectExtraInfo, true, false);
        Context context = this.context;
        String developerUID = null;

        try {
            // Mode 0 is Context.MODE_PRIVATE. The stored string is added only when it is
            // non-empty.
            SharedPreferences preferences = context.getSharedPreferences(ReportKeys.KEY_SECONDARY, 0);
            developerUID = preferences.getString(ReportKeys.KEY_TERTIARY, null);
            if (!TextUtils.isEmpty(developerUID)) {
                object.put(StringFog.decrypt("", ""), developerUID);
            }
        } catch (Throwable e) {
            AdQualityLog.logErrorInternal(ReportKeys.KEY_PRIMARY, ReportKeys.KEY_PRIMARY, StringFog.decrypt("", ""), e, null, false);
        }

        return object;
    }


}
