/*
 * A Function that casts its first argument to a Smaato Ad and returns that ad's source name. An
 * empty list makes get(0) throw.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdSourceNameReader implements Function {
    public final ResourceSource owner;

    public AdSourceNameReader(final ResourceSource resourceSource) {
        this.owner = resourceSource;
    }

    @Override
    public final Object invoke(final ArrayList arrayList, final CallContext callContext) {
        return ((com.smaato.sdk.ng.models.Ad) arrayList.get(0)).getAdSourceName();
    }
}
