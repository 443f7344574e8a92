/*
 * The registry entry for the Ogury SDK. It reports the SDK version as its name and builds a map of
 * two call handlers keyed by string. It also resolves a fixed set of eight names to seven SDK
 * classes, where an unknown name yields null. Each handler keeps a reference back to this adapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdapter extends BaseAdapterRegistry {

    /**
     * These two keys index the handler map returned by createHandlers.
     */
    public static final String OGURY_HANDLER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    /**
     * The eight names below are the only inputs findClass resolves to a class.
     */
    public static final String INTERSTITIAL_ACTIVITY_NAME = StringFog.decrypt("",
            "");
    public static final String INTERSTITIAL_ACTIVITY_ALIAS = StringFog.decrypt("", "");
    public static final String OGURY_NAME = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_NAME = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String REWARDED_AD_NAME = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String REWARD_NAME = StringFog.decrypt("", "");

    public OguryAdapter(String adapterId) {
        super(adapterId);
    }

    /**
     * Any Throwable is caught here, including a NoClassDefFoundError or LinkageError when the SDK
     * is absent, so the method returns null instead of failing.
     */
    @Override
    public final String computeName() {
        try {
            return Ogury.getSdkVersion();
        } catch (final Throwable ignored) {
            return null;
        }
    }

    @Override
    public final HashMap createHandlers() {
        // Builds a fresh map on every call. OGURY_HANDLER_KEY maps to an OguryCallHandler and
        // REWARDED_LISTENER_KEY to a RewardedListenerSetter, both bound to this adapter.
        HashMap<String, Function> h = new HashMap<>();
        h.put(OGURY_HANDLER_KEY, new OguryCallHandler(this));
        h.put(REWARDED_LISTENER_KEY, new RewardedListenerSetter(this));
        return h;
    }

    /**
     * A null name throws NullPointerException at name.hashCode().
     */
    @Override
    public final Class findClass(String name) {
        int index;
        // Two-stage lookup: the switch compares name.hashCode() against the case values, then
        // equals confirms the exact text. Different strings can share a hash, so a matching hash
        // with unequal text falls back to -1.
        switch (name.hashCode()) {
            case -1704786309:
                if (name.equals(INTERSTITIAL_ACTIVITY_ALIAS)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -734879533:
                if (name.equals(REWARD_NAME)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 76142724:
                if (name.equals(OGURY_NAME)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 82913255:
                if (name.equals(INTERSTITIAL_LISTENER_NAME)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 186993737:
                if (name.equals(REWARDED_LISTENER_NAME)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1169123445:
                if (name.equals(REWARDED_AD_NAME)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1789379091:
                if (name.equals(INTERSTITIAL_AD_NAME)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1866202823:
                if (name.equals(INTERSTITIAL_ACTIVITY_NAME)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // The activity name and its alias, indices 0 and 1, both resolve to
        // InterstitialActivity.class. Index -1 returns null.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }
}
