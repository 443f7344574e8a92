/*
 * A call bridge that reports, as a Boolean, whether the InneractiveAdSpot at argument 0 holds
 * video content. If getAdContent returns null, this throws NullPointerException.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class VideoAdChecker implements AdResultReader {
    public final Provider owner;

    public VideoAdChecker(Provider provider) {
        this.owner = provider;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) arrayList.get(0);
        this.owner.getClass();
        return Boolean.valueOf(inneractiveAdSpot.getAdContent().isVideoAd());
    }
}
