/*
 * Returns the campaign id of the ad passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class CampaignIdFunction implements Function {
    public final ResourceSource source;
    public CampaignIdFunction(ResourceSource source) { this.source = source; }

    /**
     * The argument must be this ad model type, or the cast throws.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { Ad ad = (Ad) a.get(0); return ad.getCampaignId(); }
}
