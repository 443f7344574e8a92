/*
 * A script-callable function that ignores both its argument list and its call context, and returns
 * the shared instance from DTBFetchFactory.getInstance.
 */
package ads.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

public final class AmazonFetcherProvider implements Function {
    public final AmazonAdapter owner;

    public AmazonFetcherProvider(AmazonAdapter amazonAdapter) {
        this.owner = amazonAdapter;
    }

    @Override // ads.bridge.Function
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        return DTBFetchFactory.getInstance();
    }
}
