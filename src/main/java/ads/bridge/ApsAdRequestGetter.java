/*
 * Bridge function that takes an ApsAd as its first argument and returns the ApsAdRequest that the
 * ad object reports for itself.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdRequestGetter implements Function {

    public final AmazonAdapter owner;

    public ApsAdRequestGetter(AmazonAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        ApsAd apsAd = (ApsAd) args.get(0);
        this.owner.getClass();
        return apsAd.getApsAdRequest();
    }
}
