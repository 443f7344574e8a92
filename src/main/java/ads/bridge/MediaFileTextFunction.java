/*
 * Returns the text of the VAST MediaFile passed as the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextFunction implements Function {
    public final HyBidAdapter source;
    public MediaFileTextFunction(HyBidAdapter source) { this.source = source; }

    /**
     * Any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { MediaFile file = (MediaFile) a.get(0); return file.getText(); }
}
