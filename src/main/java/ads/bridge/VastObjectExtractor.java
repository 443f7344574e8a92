/*
 * Bridge function that casts its first argument to AdResponse and returns whatever that response's
 * getVastObject() gives, with no check on the result.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class VastObjectExtractor implements Function {

    public final ResourceSource holder;

    public VastObjectExtractor(ResourceSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        AdResponse response = (AdResponse) args.get(0);
        return response.getVastObject();
    }
}
