/*
 * Returns one named string field of an AdData object.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class StringFieldFunction implements Function {
    public final HyBidAdapter source;
    public StringFieldFunction(HyBidAdapter source) { this.source = source; }

    /**
     * Argument 0 must be the AdData and argument 1 the field name as a String.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { AdData d = (AdData) a.get(0); String f = (String) a.get(1); return d.getStringField(f); }
}
