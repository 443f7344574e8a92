/*
 * Script-callable function that returns whether the ad model in the first argument is a brand ad;
 * adSource is only null-checked.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BrandAdQuery implements Function {
    public final ResourceSource adSource;

    public BrandAdQuery(ResourceSource coreAdapter) {
        this.adSource = coreAdapter;
    }

    @Override
    public final Object run(ArrayList args, CallContext context) {
        com.smaato.sdk.ng.models.Ad ad = (com.smaato.sdk.ng.models.Ad) args.get(0);
        this.adSource.getClass();
        return ad.isBrandAd();
    }
}
