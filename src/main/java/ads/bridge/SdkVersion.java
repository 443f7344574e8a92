package ads.bridge;

import android.os.Build;

/** The API level of the device. */
public final class SdkVersion {
    public static final int CODE = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
