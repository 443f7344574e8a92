/*
 * HashMap of fetch managers, seeded by copying a source map, that reports each put to its owning
 * adapter through dispatchCall with the key and value before storing them, and supplies itself as
 * its value.
 */
package ads.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FetchManagerMap extends HashMap<String, DTBFetchManager> implements ValueSupplier {
    public final AmazonAdapter owner;
    public final CallContext context;

    public FetchManagerMap(AmazonAdapter owner, HashMap<String, DTBFetchManager> src,
                           CallContext context) {
        // Copying through HashMap's constructor does not go through the overridden put, so seeded
        // entries are not reported.
        super(src);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object supply() {
        return this;
    }

    @Override
    public DTBFetchManager put(String key, DTBFetchManager value) {
        // Dispatch runs before the entry is stored, so if it throws the map stays unchanged.
        owner.dispatchCall(this, context, StringFog.decrypt("", ""),
                new Object[]{key, value});
        return super.put(key, value);
    }
}
