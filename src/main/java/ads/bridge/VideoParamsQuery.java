/*
 * Script-callable function that returns the default video request custom params of the
 * DTBAdResponse passed as its first argument.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class VideoParamsQuery implements Function {
    public final AmazonAdapter owner;

    public VideoParamsQuery(AmazonAdapter amazonAdapter) {
        this.owner = amazonAdapter;
    }

    @Override
    public final Object run(ArrayList args, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        this.owner.getClass();
        return response.getDefaultVideoAdsRequestCustomParams();
    }
}
