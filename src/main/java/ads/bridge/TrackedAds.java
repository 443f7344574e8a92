package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.unity3d.services.banners.BannerView;

/**
 * The ad views the layer tracks from its start. Which ads to track comes with the remote config, whose keys are
 * hidden strings here (it reads empty), so the layer tracks the ad view of the network it is used with, the Unity Ads
 * banner: found by its class in every window of the app and reported to the app's ad listener when it shows and
 * when its window goes away.
 */
public final class TrackedAds {
    public static final String TAG = TrackedAds.class.getSimpleName();
    /** The scanners by the class name of the ad views they look for. */
    public static final CacheHolder scanners = new CacheHolder();

    private TrackedAds() {
    }

    /** Starts the scanners (on the layer's thread, before their first scan runs); a second start keeps them. */
    public static synchronized void start(ISAdQualityAdListener listener) {
        AdConfig4 config = new AdConfig4();
        config.adUnitId = BannerView.class.getName();
        config.trackViewsDirectly = true;
        config.closeable = true;
        if (scanners.entries.containsKey(config.adUnitId)) {
            return;
        }
        WebViewScanner scanner = new WebViewScanner(config, null);
        scanner.next = new ForwardingAdListener(new ActionEventForwarder(listener, ISAdQualityAdType.BANNER), new ActionEventForwarder(null, null));
        scanners.entries.put(config.adUnitId, scanner);
        AdQualityLog.logInfo(TAG, TAG, "tracking " + config.adUnitId, true);
    }
}
