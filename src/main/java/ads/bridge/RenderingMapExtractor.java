/*
 * Script function returning the rendering map of the Amazon DTBAdResponse passed as its first
 * argument.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingMapExtractor implements Function {
    public final AmazonAdapter owner;

    public RenderingMapExtractor(AmazonAdapter amazonAdapter) {
        this.owner = amazonAdapter;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // A first argument of another type throws ClassCastException.
        return ((DTBAdResponse) arrayList.get(0)).getRenderingMap();
    }
}
