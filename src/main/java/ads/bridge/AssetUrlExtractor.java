/*
 * Bridge function that takes an Ad and an asset name as its first two arguments and returns the
 * URL that the Ad reports for that asset.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AssetUrlExtractor implements Function {

    public final HyBidAdapter holder;

    public AssetUrlExtractor(HyBidAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) args.get(0);
        String asset = (String) args.get(1);
        return ad.getAssetUrl(asset);
    }
}
