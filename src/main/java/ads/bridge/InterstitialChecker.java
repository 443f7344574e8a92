/*
 * Function that reads argument 0 as a `DTBAdSize` and returns, boxed, whether it is an
 * interstitial size.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class InterstitialChecker
        implements Function {
    public final AmazonAdapter owner;

    public InterstitialChecker(AmazonAdapter paramAmazonAdapter) {
        this.owner = paramAmazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext) {
        return Boolean.valueOf(((DTBAdSize) paramArrayList.get(0)).isInterstitialAd());
    }
}
