/*
 * Function that casts its first argument to the ng models Ad and returns that ad's content-info
 * icon URL. The constructor only stores the given source.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdIconUrlGetter implements Function {
    public final ResourceSource adSource;

    public AdIconUrlGetter(ResourceSource adSource) {
        this.adSource = adSource;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((com.smaato.sdk.ng.models.Ad) args.get(0)).getContentInfoIconUrl();
    }
}
