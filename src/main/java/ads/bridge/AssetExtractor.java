/*
 * Script function returning the asset named by argument 1 from the HyBid Ad given as argument 0.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AssetExtractor implements Function {
    public final HyBidAdapter owner;

    public AssetExtractor(HyBidAdapter adAssetHolder) {
        this.owner = adAssetHolder;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) arrayList.get(0);
        // Both casts throw if an argument has another type.
        String str = (String) arrayList.get(1);
        this.owner.getClass();
        return ad.getAsset(str);
    }
}
