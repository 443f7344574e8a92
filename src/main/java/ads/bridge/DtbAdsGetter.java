/*
 * Bridge function that takes a DTBAdResponse as its first argument and returns the list of DTB ads
 * that the response reports.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbAdsGetter implements Function {

    public final AmazonAdapter owner;

    public DtbAdsGetter(AmazonAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        DTBAdResponse dTBAdResponse = (DTBAdResponse) args.get(0);
        this.owner.getClass();
        return dTBAdResponse.getDTBAds();
    }
}
