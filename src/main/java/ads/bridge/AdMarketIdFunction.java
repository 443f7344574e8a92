package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdMarketIdFunction implements Function {
    public final AdMarketSource adMarketSource;

    public AdMarketIdFunction(AdMarketSource adMarketSource) {
        this.adMarketSource = adMarketSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdMarketSource adMarketSource = this.adMarketSource;
        Advertisement advertisement = (Advertisement) arrayList.get(0);
        adMarketSource.getClass();
        return advertisement.getAdMarketId();
    }
}
