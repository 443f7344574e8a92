/*
 * A script-callable Function that reads a RewardedAd from call argument 0 and returns that ad's
 * metadata.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class AdMetadataGetter implements Function {
    public final InterstitialResponseSource responseSource;

    public AdMetadataGetter(InterstitialResponseSource responseSource) {
        this.responseSource = responseSource;
    }

    @Override
    public final Object call(ArrayList args, CallContext bridge) {
        Class<RewardedAd> adClass = RewardedAd.class;
        // This touches the held source only through getClass(), so a null source throws before the
        // argument is read.
        this.responseSource.getClass();
        return ((RewardedAd) AdEventListener.getArg(args, 0, adClass)).getAdMetadata();
    }
}
