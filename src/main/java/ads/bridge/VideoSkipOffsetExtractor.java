/*
 * Script function returning the video skip offset of the Smaato ng Ad passed as its first
 * argument.
 */
package ads.bridge;

import java.util.ArrayList;

public final class VideoSkipOffsetExtractor implements Function {
    public final ResourceSource owner;

    public VideoSkipOffsetExtractor(ResourceSource resourceSource) {
        this.owner = resourceSource;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // Other arguments are ignored.
        return ((com.smaato.sdk.ng.models.Ad) arrayList.get(0)).getVideoSkipOffset();
    }
}
