/*
 * Function that reads one advertiser domain. It casts the first argument to the adcom Ad and the
 * second to an Integer index, then returns getAdomain at that index.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdomainGetter implements Function {
    public final AdSource adomainHolder;

    public AdomainGetter(AdSource adomainHolder) {
        this.adomainHolder = adomainHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((com.explorestack.protobuf.adcom.Ad) args.get(0)).getAdomain((Integer) args.get(1));
    }
}
