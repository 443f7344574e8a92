package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdExtractor implements Function {
    public final ZoneManager owner;

    public ZoneIdExtractor(ZoneManager zoneManager) {
        this.owner = zoneManager;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AppLovinAd) arrayList.get(0)).getZoneId();
    }
}
