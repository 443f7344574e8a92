/*
 * Script function returning the last URL of the TJSplitWebView passed as its first argument.
 */
package ads.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class LastUrlExtractor implements Function {
    public final TapjoyAdapter owner;

    public LastUrlExtractor(TapjoyAdapter tapjoyAdapter) {
        this.owner = tapjoyAdapter;
    }

    @Override
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        // Throws if argument 0 is another type.
        return ((TJSplitWebView) arrayList.get(0)).getLastUrl();
    }
}
