/*
 * Returns the extras of a GDT RewardVideoAD given as the first parameter; the context and owner
 * play no part in the result.
 */
package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardVideoExtrasProvider implements AdResultReader {

    public final GdtAdapterRegistry owner;

    public RewardVideoExtrasProvider(GdtAdapterRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object read(ArrayList params, CallContext context) {
        RewardVideoAD rewardVideoAD = (RewardVideoAD) params.get(0);
        return rewardVideoAD.getExts();
    }
}
