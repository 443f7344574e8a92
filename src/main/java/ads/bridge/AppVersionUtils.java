/*
 * Reads the running app's own version name from the package manager, returning null after a debug
 * log when the package cannot be found.
 */
package ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Application-version helper. Reads {@link android.content.pm.PackageInfo}
 * from {@link PackageManager} and logs when the package is not found.
 */
public abstract class AppVersionUtils {

    /**
     * Nine tags decoded once when the class loads; within this class only keyOne is read, as the
     * log tag.
     */
    public static final String keyOne = StringFog.decrypt("","");
    public static final String keyTwo = StringFog.decrypt("","");
    public static final String keyThree = StringFog.decrypt("","");
    public static final String keyFour = StringFog.decrypt("","");
    public static final String keyFive = StringFog.decrypt("","");
    public static final String keySix = StringFog.decrypt("","");
    public static final String keySeven = StringFog.decrypt("","");
    public static final String keyEight = StringFog.decrypt("","");
    public static final String keyNine = StringFog.decrypt("","");

    public static String getAppVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // Flags 0 asks for no extra package details; only versionName is read, and that value
            // may itself be null.
            return packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            // The log message starts with what appendMessage builds from the package name,
            // followed by a decoded separator and the exception's localized message.
            AdEventListener.appendMessage("", "", packageName, builder);
            String message = builder.append(StringFog.decrypt("", ""))
                    .append(e.getLocalizedMessage()).toString();
            AdQualityLog.logDebug(keyOne, message);
            return null;
        }
    }
}
