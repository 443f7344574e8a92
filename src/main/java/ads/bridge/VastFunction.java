/*
 * Returns the VAST data of the Smaato Ad passed as the first argument. The call context is ignored
 * and the ResourceSource is only null-checked.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class VastFunction implements Function {
    public final ResourceSource resourceSource;

    public VastFunction(ResourceSource resourceSource) {
        this.resourceSource = resourceSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ResourceSource resourceSource = this.resourceSource;
        Ad ad = (Ad) arrayList.get(0);
        resourceSource.getClass();
        return ad.getVast();
    }
}
