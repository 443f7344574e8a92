package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

/** Returns the slot UUID of the {@link ApsAd} passed as the first argument. */
public final class ApsAdSlotUuidFunction implements Function {
    public final AmazonAdapter owner;

    public ApsAdSlotUuidFunction(AmazonAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        ApsAd ad = (ApsAd) args.get(0);
        return ad.getSlotUuid();
    }
}
