/*
 * Bridge function that returns the price points of an Amazon DTBAdResponse (argument 0) for a
 * given DTBAdSize (argument 1).
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PricePointsGetter implements Function {
    public final AmazonAdapter owner;

    public PricePointsGetter(AmazonAdapter amazonAdapter) {
        this.owner = amazonAdapter;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        DTBAdResponse response = (DTBAdResponse) arrayList.get(0);
        DTBAdSize size = (DTBAdSize) arrayList.get(1);
        return response.getPricePoints(size);
    }
}
