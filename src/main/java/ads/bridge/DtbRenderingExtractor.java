package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbRenderingExtractor implements Function {
    public final AmazonAdapter source;

    public DtbRenderingExtractor(AmazonAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        return response.getRenderingBundle();
    }
}
