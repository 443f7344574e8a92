package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class SaAdSerializer implements Function {
    public final AwesomeAdsHandler adSource;

    public SaAdSerializer(AwesomeAdsHandler adSource) {
        this.adSource = adSource;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        SAAd ad = (SAAd) args.get(0);
        return ad.writeToJson();
    }
}
