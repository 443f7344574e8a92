/*
 * Returns the ad markup of the Video passed as the first argument.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad.Video;

import java.util.ArrayList;

public final class VideoAdmFunction implements Function {
    public final AdSource source;
    public VideoAdmFunction(AdSource source) { this.source = source; }

    /**
     * Any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { Video v = (Video) a.get(0); return v.getAdm(); }
}
