/*
 * A Function that fetches the first argument through AdEventListener.getArgument, typed as the
 * Google mobile ads InterstitialAd, and returns that ad's response info.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialResponseReader implements Function {
    public final InterstitialResponseSource owner;

    public InterstitialResponseReader(final InterstitialResponseSource interstitialResponseSource) {
        this.owner = interstitialResponseSource;
    }

    @Override
    public final Object invoke(final ArrayList arrayList, final CallContext callContext) {
        return ((InterstitialAd) AdEventListener.getArgument(arrayList, 0, InterstitialAd.class)).getResponseInfo();
    }
}
