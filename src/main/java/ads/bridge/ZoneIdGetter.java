/*
 * Script-callable function that returns the zone id of the Ad passed as the first argument; the
 * call context and any further arguments are ignored.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ZoneIdGetter implements Function {
    public final HyBidAdapter owner;

    public ZoneIdGetter(HyBidAdapter owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) args.get(0);
        this.owner.getClass();
        return ad.getZoneId();
    }
}
