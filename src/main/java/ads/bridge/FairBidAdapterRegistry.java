/*
 * Adapter registry for the FairBid SDK. computeName reads a string from the FairBid class by
 * reflection. createHandlers maps string keys to the Function objects that the script layer calls
 * for FairBid objects, and each handler is given this registry. findClass resolves a second set of
 * string keys to FairBid, MediationManager and related SDK classes, so scripts can name those
 * types without holding Class references. Both key sets are decoded once, when the class is
 * initialised.
 */
package ads.bridge;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import response.SignedResponse;

public final class FairBidAdapterRegistry extends BaseAdapterRegistry {

    /**
     * Keys for createHandlers; each one names a single handler in the returned map.
     */
    public static final String nativeAdsKey = StringFog.decrypt("", "");
    public static final String videoAdsKey = StringFog.decrypt("", "");
    public static final String fullscreenAdsKey = StringFog.decrypt("", "");
    public static final String renderingSdkKey = StringFog.decrypt("", "");
    public static final String bannerAdsKey = StringFog.decrypt("", "");
    public static final String impressionDemandKey = StringFog.decrypt("", "");
    public static final String configKey = StringFog.decrypt("", "");
    public static final String netPayoutKey = StringFog.decrypt("", "");
    public static final String sessionKey = StringFog.decrypt("", "");
    public static final String impressionDomainKey = StringFog.decrypt("", "");
    public static final String campaignIdKey = StringFog.decrypt("", "");
    public static final String payoutKey = StringFog.decrypt("", "");
    public static final String storeKey = StringFog.decrypt("", "");
    public static final String adapterConfigKey = StringFog.decrypt("", "");
    public static final String networkAdapterKey = StringFog.decrypt("", "");
    public static final String placementNameKey = StringFog.decrypt("", "");
    public static final String placementsHandlerKey = StringFog.decrypt("", "");
    public static final String adTypeKey = StringFog.decrypt("", "");
    public static final String setInterstitialListenerKey = StringFog.decrypt("", "");
    public static final String setRewardedListenerKey = StringFog.decrypt("", "");
    public static final String sdkStartKey = StringFog.decrypt("", "");

    /**
     * Keys that findClass compares against; each one resolves to exactly one SDK class.
     */
    public static final String fairBidClassKey = StringFog.decrypt("", "");
    public static final String mediationManagerClassKey = StringFog.decrypt("", "");
    public static final String adTypeClassKey = StringFog.decrypt("", "");
    public static final String adsConfigClassKey = StringFog.decrypt("", "");
    public static final String mediationConfigClassKey = StringFog.decrypt("", "");
    public static final String placementsHandlerClassKey = StringFog.decrypt("", "");
    public static final String placementClassKey = StringFog.decrypt("", "");
    public static final String interstitialListenerClassKey = StringFog.decrypt("", "");
    public static final String rewardedListenerClassKey = StringFog.decrypt("", "");
    public static final String impressionDataClassKey = StringFog.decrypt("", "");
    public static final String interstitialClassKey = StringFog.decrypt("", "");
    public static final String placementTypeClassKey = StringFog.decrypt("", "");
    public static final String rewardedClassKey = StringFog.decrypt("", "");
    public static final String showOptionsClassKey = StringFog.decrypt("", "");
    public static final String cachedAdClassKey = StringFog.decrypt("", "");
    public static final String networkAdapterClassKey = StringFog.decrypt("", "");
    public static final String adapterPoolClassKey = StringFog.decrypt("", "");
    public static final String adapterConfigurationClassKey = StringFog.decrypt("", "");
    public static final String eventStreamClassKey = StringFog.decrypt("", "");

    /**
     * The name is handed to BaseAdapterRegistry unchanged.
     */
    public FairBidAdapterRegistry(final String str) {
        super(str);
    }

    @Override
    public final String computeName() {
        // First attempt: read a static field of FairBid directly, with a null receiver because the
        // field is static. Any exception, such as a missing field, falls through to the second
        // attempt.
        try {
            return (String) FairBid.class.getDeclaredField(StringFog.decrypt("", "")).get(null);
        } catch (Exception unused) {
        }

        // Second attempt: read the same class's field through SignedResponse.getFieldValue. If
        // this also throws, the method returns null instead of failing.
        try {
            final SignedResponse signedResponse = (SignedResponse) ContextHolder.getInstance().signedResponse;
            return SignedResponse.getFieldValue(null, FairBid.class, StringFog.decrypt("", ""));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Builds a new map on every call, so callers never share handler instances. If two keys
     * decoded to the same string, the later put would replace the earlier handler.
     */
    @Override
    public final HashMap createHandlers() {
        final HashMap hashMap = new HashMap();
        hashMap.put(nativeAdsKey, new NativeAdsHandler(this));
        hashMap.put(videoAdsKey, new VideoAdsHandler(this));
        hashMap.put(fullscreenAdsKey, new FullscreenAdsHandler(this));
        hashMap.put(renderingSdkKey, new RenderingSdkGetter(this));
        hashMap.put(bannerAdsKey, new BannerAdsHandler(this));
        hashMap.put(impressionDemandKey, new ImpressionDemandExtractor(this));
        hashMap.put(configKey, new ConfigHandler(this));
        hashMap.put(netPayoutKey, new NetPayoutGetter(this));
        hashMap.put(sessionKey, new SessionHandler(this));
        hashMap.put(impressionDomainKey, new ImpressionDomainQuery(this));
        hashMap.put(campaignIdKey, new CampaignIdResolver(this));
        hashMap.put(payoutKey, new PayoutHandler(this));
        hashMap.put(storeKey, new StoreExtractor(this));
        hashMap.put(adapterConfigKey, new AdapterConfigGetter(this));
        hashMap.put(networkAdapterKey, new NetworkAdapterHandler(this));
        hashMap.put(placementNameKey, new PlacementNameFunction(this));
        hashMap.put(placementsHandlerKey, new PlacementsHandlerGetter(this));
        hashMap.put(adTypeKey, new AdTypeMapper(this));
        hashMap.put(setInterstitialListenerKey, new SetInterstitialListenerFunction(this));
        hashMap.put(setRewardedListenerKey, new RewardedListenerSetter2(this));
        hashMap.put(sdkStartKey, new SdkStartChecker(this));
        return hashMap;
    }

    /**
     * Checks the keys one by one in order and returns the class of the first match, so
     * findClass(rewardedClassKey) returns Rewarded.class. str.equals throws NullPointerException
     * if str is null.
     */
    @Override
    public final Class findClass(final String str) {
        if (str.equals(fairBidClassKey)) {
            return FairBid.class;
        } else if (str.equals(mediationManagerClassKey)) {
            return MediationManager.class;
        } else if (str.equals(adTypeClassKey)) {
            return Constants.AdType.class;
        } else if (str.equals(adsConfigClassKey)) {
            return FairBid.AdsConfig.class;
        } else if (str.equals(mediationConfigClassKey)) {
            return MediationConfig.class;
        } else if (str.equals(placementsHandlerClassKey)) {
            return PlacementsHandler.class;
        } else if (str.equals(placementClassKey)) {
            return Placement.class;
        } else if (str.equals(interstitialListenerClassKey)) {
            return InterstitialListener.class;
        } else if (str.equals(rewardedListenerClassKey)) {
            return RewardedListener.class;
        } else if (str.equals(impressionDataClassKey)) {
            return ImpressionData.class;
        } else if (str.equals(interstitialClassKey)) {
            return Interstitial.class;
        } else if (str.equals(placementTypeClassKey)) {
            return PlacementType.class;
        } else if (str.equals(rewardedClassKey)) {
            return Rewarded.class;
        } else if (str.equals(showOptionsClassKey)) {
            return ShowOptions.class;
        } else if (str.equals(cachedAdClassKey)) {
            return CachedAd.class;
        } else if (str.equals(networkAdapterClassKey)) {
            return NetworkAdapter.class;
        } else if (str.equals(adapterPoolClassKey)) {
            return AdapterPool.class;
        } else if (str.equals(adapterConfigurationClassKey)) {
            return AdapterConfiguration.class;
        } else if (str.equals(eventStreamClassKey)) {
            return EventStream.class;
        } else {
            return null;
        }
    }
}
