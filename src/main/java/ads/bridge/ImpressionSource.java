/*
 * Adapts the Yandex Mobile Ads SDK to the shared adapter registry. It reports the SDK library
 * version as its name, resolves lookup keys to SDK classes, and builds a table of handler objects,
 * each bound to this registry. findClass and createHandlers are overrides, so the base registry
 * decides when they run and how their results are used. Every key is a constant computed once at
 * class initialization, and lookups compare keys by string equality.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;

public class ImpressionSource extends BaseAdapterRegistry {
    /**
     * Keys under which createHandlers registers its thirteen handlers; if two of them hold equal
     * strings, the later put replaces the earlier handler.
     */
    public static final String adapterKey1   = StringFog.decrypt("", "");
    public static final String adapterKey2   = StringFog.decrypt("", "");
    public static final String adapterKey3   = StringFog.decrypt("", "");
    public static final String adapterKey4   = StringFog.decrypt("", "");
    public static final String adapterKey5   = StringFog.decrypt("", "");
    public static final String adapterKey6   = StringFog.decrypt("", "");
    public static final String adapterKey7   = StringFog.decrypt("", "");
    public static final String adapterKey8   = StringFog.decrypt("", "");
    public static final String adapterKey9   = StringFog.decrypt("", "");
    public static final String adapterKey10  = StringFog.decrypt("", "");
    public static final String adapterKey11  = StringFog.decrypt("", "");
    public static final String adapterKey12  = StringFog.decrypt("", "");
    public static final String adapterKey13  = StringFog.decrypt("", "");

    /**
     * Keys that findClass recognises. AdActivity and BannerAdView each answer to two keys, so
     * either key resolves to the same class.
     */
    public static final String adActivityKey    = StringFog.decrypt("", "");
    public static final String adActivityAltKey = StringFog.decrypt("",
            "");
    public static final String adInfoKey        = StringFog.decrypt("", "");
    public static final String appOpenListenerKey  = StringFog.decrypt("", "");
    public static final String adRequestKey     = StringFog.decrypt("", "");
    public static final String adTypeKey        = StringFog.decrypt("", "");
    public static final String impressionDataKey = StringFog.decrypt("", "");
    public static final String mobileAdsKey     = StringFog.decrypt("", "");
    public static final String videoControllerKey = StringFog.decrypt("", "");
    public static final String videoEventListenerKey = StringFog.decrypt("", "");
    public static final String bannerListenerKey   = StringFog.decrypt("", "");
    public static final String bannerAdViewKey     = StringFog.decrypt("", "");
    public static final String bannerAdViewAltKey  = StringFog.decrypt("",
            "");
    public static final String interstitialAdKey   = StringFog.decrypt("", "");
    public static final String interstitialListenerKey = StringFog.decrypt("", "");
    public static final String rewardKey = StringFog.decrypt("", "");
    public static final String rewardedAdKey = StringFog.decrypt("", "");
    public static final String rewardedListenerKey = StringFog.decrypt("", "");
    public static final String videoPlaybackListenerKey = StringFog.decrypt("", "");
    public static final String mediaFileKey = StringFog.decrypt("", "");
    public static final String videoAdKey = StringFog.decrypt("", "");
    public static final String rewardDataKey = StringFog.decrypt("", "");

    /**
     * The name is passed to the base registry unchanged.
     */
    public ImpressionSource(String str) {
        super(str);
    }

    /**
     * Reports the bundled SDK's own library version string, so the name follows whichever Yandex
     * SDK is on the classpath.
     */
    @Override
    public String computeName() {
        return MobileAds.getLibraryVersion();
    }

    /**
     * Tests the keys one after another and returns the first match, so if two constants held the
     * same string the earlier branch would win. A null key throws NullPointerException from
     * key.equals.
     */
    @Override
    public Class findClass(String key) {
        if (key.equals(adActivityKey) || key.equals(adActivityAltKey)) {
            return AdActivity.class;
        }
        if (key.equals(adInfoKey)) {
            return AdInfo.class;
        }
        if (key.equals(adRequestKey)) {
            return AdRequest.class;
        }
        if (key.equals(appOpenListenerKey)) {
            return AppOpenAdEventListener.class;
        }
        if (key.equals(adTypeKey)) {
            return AdType.class;
        }
        if (key.equals(impressionDataKey)) {
            return ImpressionData.class;
        }
        if (key.equals(mobileAdsKey)) {
            return MobileAds.class;
        }
        if (key.equals(bannerAdViewKey) || key.equals(bannerAdViewAltKey)) {
            return BannerAdView.class;
        }
        if (key.equals(videoControllerKey)) {
            return VideoController.class;
        }
        if (key.equals(videoEventListenerKey)) {
            return VideoEventListener.class;
        }
        if (key.equals(bannerListenerKey)) {
            return BannerAdEventListener.class;
        }
        if (key.equals(interstitialAdKey)) {
            return InterstitialAd.class;
        }
        if (key.equals(interstitialListenerKey)) {
            return InterstitialAdEventListener.class;
        }
        if (key.equals(rewardKey)) {
            return Reward.class;
        }
        if (key.equals(rewardedAdKey)) {
            return RewardedAd.class;
        }
        if (key.equals(rewardedListenerKey)) {
            return RewardedAdEventListener.class;
        }
        if (key.equals(videoPlaybackListenerKey)) {
            return VideoAdPlaybackListener.class;
        }
        if (key.equals(mediaFileKey)) {
            return MediaFile.class;
        }
        if (key.equals(videoAdKey)) {
            return VideoAd.class;
        }
        // RewardData comes from the monetization base package rather than the Yandex packages, but
        // it is resolved the same way.
        if (key.equals(rewardDataKey)) {
            return RewardData.class;
        }
        // Null is the result for any key not listed above.
        return null;
    }

    /**
     * Builds a new HashMap on each call, so every caller gets its own table and new handler
     * instances bound to this registry. Iteration order of the result does not follow the order of
     * the puts below.
     */
    @Override
    public final HashMap createHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(adapterKey1, new ActivityResolver(this));
        handlers.put(adapterKey2, new ImpressionRawDataReader(this));
        handlers.put(adapterKey3, new VideoListenerSetter(this));
        handlers.put(adapterKey4, new InterstitialInfoGetter(this));
        handlers.put(adapterKey5, new RewardAmountFunction(this));
        handlers.put(adapterKey6, new RewardTypeExtractor(this));
        handlers.put(adapterKey7, new RewardedAdInfoGetter(this));
        handlers.put(adapterKey8, new RewardedAdListenerBinder(this));
        handlers.put(adapterKey9, new SetInterstitialEventListenerFunction(this));
        handlers.put(adapterKey10, new MediaFileUrlGetter(this));
        handlers.put(adapterKey11, new VideoMediaFileGetter(this));
        handlers.put(adapterKey12, new PlaybackEffect(this));
        handlers.put(adapterKey13, new BannerListenerSetter2(this));
        return handlers;
    }
}
