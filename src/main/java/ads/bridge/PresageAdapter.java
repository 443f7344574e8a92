/*
 * Adapter for the Presage and Ogury SDK that resolves SDK classes by string key, builds its
 * callback handlers and reports the SDK version. findClass maps each key constant to an SDK class
 * and returns null for unknown keys. createHandlers registers three handlers, each holding this
 * adapter, under their own keys. getDisplayName reads a version string by reflection and falls
 * back to the SDK's getter. computeName keeps the part of that string before a separator.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class PresageAdapter extends BaseAdapterRegistry {

    /**
     * The three handler keys are the map keys createHandlers uses for the Presage, interstitial
     * and opt-in video handlers.
     */
    public static final String PRESAGE_HANDLER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_HANDLER_KEY = StringFog.decrypt("", "");
    public static final String OPTIN_VIDEO_HANDLER_KEY = StringFog.decrypt("", "");
    /**
     * The plain and alt activity keys resolve to the same InterstitialActivity in findClass. The
     * UI pair likewise both resolve to the ui package's InterstitialActivity.
     */
    public static final String INTERSTITIAL_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
    public static final String UI_INTERSTITIAL_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String UI_INTERSTITIAL_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
    /**
     * The remaining keys each resolve in findClass to exactly one SDK class: Ogury, Presage,
     * PresageSdk, the interstitial and opt-in video types with their callbacks, RewardItem and
     * AdConfig.
     */
    public static final String OGURY_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_SDK_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_INTERSTITIAL_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_INTERSTITIAL_CALLBACK_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_OPTIN_VIDEO_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_OPTIN_VIDEO_CALLBACK_KEY = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_KEY = StringFog.decrypt("", "");
    public static final String AD_CONFIG_KEY = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        String name = getDisplayName();
        // A null display name gives null. Otherwise split treats the separator as a regular
        // expression and only the first piece is kept, so a version string with no separator comes
        // back whole.
        return name != null ? name.split(StringFog.decrypt("", ""))[0] : null;
    }

    @Override
    public final HashMap createHandlers() {
        // Each call builds a new map with new handler instances, and every handler is given this
        // adapter.
        HashMap map = new HashMap();
        PresageCallbackHandler presageHandler = new PresageCallbackHandler(this);
        map.put(PRESAGE_HANDLER_KEY, presageHandler);
        InterstitialCallbackSetter presageInterstitialHandler = new InterstitialCallbackSetter(this);
        map.put(INTERSTITIAL_HANDLER_KEY, presageInterstitialHandler);
        OptinVideoCallbackSetter presageOptinVideoHandler = new OptinVideoCallbackSetter(this);
        map.put(OPTIN_VIDEO_HANDLER_KEY, presageOptinVideoHandler);
        return map;
    }

    @Override
    public final Class findClass(String name) {
        // Dispatch on the keys' hash codes, then confirm with equals
        switch (name.hashCode()) {
            // A hash match alone does not select a class, because different strings can share a
            // hash code; if equals fails, control breaks out and the method returns null. A null
            // name throws NullPointerException at hashCode.
            case -2101347995:
                if (name.equals(AD_CONFIG_KEY)) {
                    return AdConfig.class;
                }
                break;
            case -1907784110:
                if (name.equals(PRESAGE_OPTIN_VIDEO_KEY)) {
                    return PresageOptinVideo.class;
                }
                break;
            case -1704786309:
                if (name.equals(INTERSTITIAL_ACTIVITY_ALT_KEY)) {
                    return InterstitialActivity.class;
                }
                break;
            case -938422005:
                if (name.equals(PRESAGE_SDK_KEY)) {
                    return PresageSdk.class;
                }
                break;
            case -610604286:
                if (name.equals(REWARD_ITEM_KEY)) {
                    return RewardItem.class;
                }
                break;
            case -126768170:
                if (name.equals(INTERSTITIAL_ACTIVITY_KEY)) {
                    return InterstitialActivity.class;
                }
                break;
            case 76142724:
                if (name.equals(OGURY_KEY)) {
                    return Ogury.class;
                }
                break;
            case 698887547:
                if (name.equals(PRESAGE_INTERSTITIAL_KEY)) {
                    return PresageInterstitial.class;
                }
                break;
            case 1067648736:
                if (name.equals(PRESAGE_INTERSTITIAL_CALLBACK_KEY)) {
                    return PresageInterstitialCallback.class;
                }
                break;
            case 1346371759:
                if (name.equals(PRESAGE_KEY)) {
                    return Presage.class;
                }
                break;
            case 1871097647:
                if (name.equals(UI_INTERSTITIAL_ACTIVITY_ALT_KEY)) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2109755994:
                if (name.equals(UI_INTERSTITIAL_ACTIVITY_KEY)) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2128976055:
                if (name.equals(PRESAGE_OPTIN_VIDEO_CALLBACK_KEY)) {
                    return PresageOptinVideoCallback.class;
                }
                break;
            default:
                break;
        }
        // This is reached for any unlisted key and for a hash match whose equals check failed.
        return null;
    }

    @Override
    public final String getDisplayName() {
        try {
            // A class and a no-argument method are looked up by name at run time. The method is
            // invoked with a null receiver, so only a static method works. Any failure, including
            // a missing class or method or a non-String result, falls to the catch.
            Class clazz = Class.forName(StringFog.decrypt("", ""));
            Method method = clazz.getMethod(StringFog.decrypt("", ""));
            return (String) method.invoke(null);
        } catch (Exception e) {
            // Fall back to the SDK's own version getter
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable e2) {
                return null;
            }
        }
    }

    /**
     * The adapter name is passed straight to BaseAdapterRegistry.
     */
    public PresageAdapter(String str) {
        super(str);
    }
}
