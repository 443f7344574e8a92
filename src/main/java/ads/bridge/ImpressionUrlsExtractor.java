/*
 * Script function returning the impression tracking URLs of the Smaato AdResponse given as its
 * first argument.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImpressionUrlsExtractor implements Function {
    public final ResourceSource owner;

    public ImpressionUrlsExtractor(ResourceSource resourceSource) {
        this.owner = resourceSource;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // Any extra arguments and the call context are ignored.
        return ((AdResponse) arrayList.get(0)).getImpressionTrackingUrls();
    }
}
