/*
 * Installs the AppLovinAdVideoPlaybackListener given as argument 1 on the interstitial dialog
 * given as argument 0, and always returns null.
 */
package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.ArrayList;

public final class SetVideoListenerFunction implements Function {
    public final ZoneAdapter zoneAdapter;

    public SetVideoListenerFunction(ZoneAdapter zoneAdapter) {
        this.zoneAdapter = zoneAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ZoneAdapter zoneAdapter = this.zoneAdapter;
        AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = (AppLovinInterstitialAdDialog) arrayList.get(0);
        AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener = (AppLovinAdVideoPlaybackListener) arrayList.get(1);
        // getClass throws NullPointerException when no adapter was given, before the listener is
        // set.
        zoneAdapter.getClass();
        appLovinInterstitialAdDialog.setAdVideoPlaybackListener(appLovinAdVideoPlaybackListener);
        return null;
    }
}
