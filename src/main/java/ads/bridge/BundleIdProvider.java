/*
 * Script function that casts its first argument to a Smaato Ad and returns its bundle id; an empty
 * list or a non-Ad argument throws.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class BundleIdProvider implements Function {
    public final ResourceSource owner;

    public BundleIdProvider(ResourceSource resourceSource) {
        this.owner = resourceSource;
    }

    @Override // ads.bridge.Function
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        Ad ad = (Ad) arrayList.get(0);
        return ad.getBundleId();
    }
}
