/*
 * Function adapter that casts argument 0 to an AdResponse and returns its ad sets. The registry is
 * touched only by getClass, which throws if it is null.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetsHandler implements Function {
    public final InMobiRegistry source;

    public AdSetsHandler(InMobiRegistry responseSource) {
        this.source = responseSource;
    }

    @Override
    public final Object apply(ArrayList objects, CallContext callContext) {
        AdResponse adResponse = (AdResponse) objects.get(0);
        this.source.getClass();
        return adResponse.getAdSets();
    }
}
