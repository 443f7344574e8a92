package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class CridGetter implements Function {
    public final AmazonAdapter owner;

    public CridGetter(AmazonAdapter paramAmazonAdapter) {
        this.owner = paramAmazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList paramArrayList, CallContext paramCallContext) {
        return ((DTBAdResponse) paramArrayList.get(0)).getCrid();
    }
}
