/*
 * Script function that casts the first argument to AdResponse and returns its click URL. An empty
 * list or a wrong type throws before the owner null check.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickUrlGetter2 implements Function {
    public final ResourceSource owner;

    public ClickUrlGetter2(ResourceSource owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.Function
    public final Object resolve(ArrayList args, CallContext ctx) {
        AdResponse response = (AdResponse) args.get(0);
        this.owner.getClass();
        return response.getClickUrl();
    }
}
