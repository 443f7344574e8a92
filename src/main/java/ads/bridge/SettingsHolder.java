/*
 * Immutable name-and-enabled pair, plus one static placement info slot shared by every user of the
 * class.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SettingsHolder {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Static and mutable, so one value is seen by all instances and threads, with no
     * synchronization in this class.
     */
    public static PlacementInfo placementInfo;
    public final String name;
    public final boolean enabled;

    static {
        // Results of these calls are discarded; they run once, when the class is initialised.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public SettingsHolder(String key, boolean value) {
        this.name = key;
        this.enabled = value;
    }
}
