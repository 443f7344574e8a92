/*
 * Bridge function that casts its first argument to AdRequestParameters and returns the name of the
 * ads type that request reports through getAdsType().
 */
package ads.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class AdsTypeNameExtractor implements Function {

    public final AdSource holder;

    public AdsTypeNameExtractor(AdSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        AdRequestParameters request = (AdRequestParameters) args.get(0);
        return request.getAdsType().getName();
    }
}
