/*
 * Returns whatever getInfo reports for the RewardedAd at argument 0, casting without any null or
 * type check beforehand.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdInfoGetter implements AdResultReader {
    public final ImpressionSource owner;
    public RewardedAdInfoGetter(final ImpressionSource owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((RewardedAd) args.get(0)).getInfo();
    }
}
