/*
 * Script function returning the zone id of the AppLovinAd passed as its first argument.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdExtractor implements Function {
    public final ZoneAdapter owner;

    public ZoneIdExtractor(ZoneAdapter zoneManager) {
        this.owner = zoneManager;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // Throws if argument 0 is not an AppLovinAd.
        return ((AppLovinAd) arrayList.get(0)).getZoneId();
    }
}
