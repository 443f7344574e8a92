/*
 * Script-callable function that returns, as a boxed boolean, whether the Smaato ad passed as the
 * first argument has its end card enabled.
 */
package ads.bridge;

import java.util.ArrayList;

public final class EndCardGetter implements Function {
    public final ResourceSource owner;

    public EndCardGetter(ResourceSource owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        com.smaato.sdk.ng.models.Ad ad = (com.smaato.sdk.ng.models.Ad) args.get(0);
        this.owner.getClass();
        return ad.isEndCardEnabled();
    }
}
