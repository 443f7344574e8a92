/*
 * Function that reads argument 0 as `AdParams` and returns its video redirect URL.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoRedirectUrlGetter implements Function {
    public final HyBidAdapter owner;

    public VideoRedirectUrlGetter(HyBidAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdParams params = (AdParams) arrayList.get(0);
        return params.getVideoRedirectUrl();
    }
}
