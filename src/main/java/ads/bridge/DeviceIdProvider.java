/*
 * Returns a per-device identifier. It uses a value read from the system secure settings, or, when
 * that is null, a random UUID that is created once and stored in private SharedPreferences so that
 * later calls return the same id.
 */
package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class DeviceIdProvider {
    public static final String PREF_KEY_DEVICE_ID;
    public static String getDeviceId(Context context) {
        String string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringFog.decrypt("", ""));
        if (string == null) {
            AdQualityLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            SharedPreferences sharedPreferences = context.getSharedPreferences(StringFog.decrypt("", ""), 0);
            String defaultDeviceId = sharedPreferences.getString(PREF_KEY_DEVICE_ID, null);
            // A missing or empty stored value both lead to a new UUID.
            if (TextUtils.isEmpty(defaultDeviceId)) {
                defaultDeviceId = UUID.randomUUID().toString();
                // commit writes synchronously, so the id is stored before it is returned.
                sharedPreferences.edit().putString(PREF_KEY_DEVICE_ID, defaultDeviceId).commit();
            }
            return defaultDeviceId;
        }
        return string;
    }
    static {
        PREF_KEY_DEVICE_ID = StringFog.decrypt("", "");
    }
}
