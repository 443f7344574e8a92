/*
 * A Function that fetches the first argument as a Google RewardedVideoAd through
 * AdEventListener.getArgument and returns the ad's metadata.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedMetadataReader implements Function {
    public final AdMobAdapter owner;

    public RewardedMetadataReader(final AdMobAdapter adMobAdapter) {
        this.owner = adMobAdapter;
    }

    @Override
    public final Object invoke(final ArrayList arrayList, final CallContext callContext) {
        return ((RewardedVideoAd) AdEventListener.getArgument(arrayList, 0, RewardedVideoAd.class)).getAdMetadata();
    }
}
