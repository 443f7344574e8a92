/*
 * Function that returns the URL, read through getUrl, of the AdPayload.CacheableReplacement given
 * as the first argument; invoke does not read the context argument.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CacheableUrlGetter implements Function {

    public final AdUnitHolder delegate;

    public CacheableUrlGetter(AdUnitHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdPayload.CacheableReplacement replacement = (AdPayload.CacheableReplacement) args.get(0);
        return replacement.getUrl();
    }
}
