/*
 * Bridge function whose result depends on the mode fixed at construction. Mode 0 casts argument 0
 * to a WeakHashMap and wraps it, with the owner and call context, in a new WeakViewMap. Mode 1 and
 * every other mode return a string from StringFog.decrypt.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ProviderFunction implements
        BridgeFunction {

    public final int mode;
    public final ProviderOwner owner;

    public ProviderFunction(ProviderOwner providerOwner, int i) {
        this.mode = i;
        this.owner = providerOwner;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        switch (mode) {
            case 0:
                WeakHashMap weakHashMap = (WeakHashMap) arrayList.get(0);
                // In every branch, getClass on owner throws NullPointerException if owner is null.
                this.owner.getClass();
                return new WeakViewMap(this.owner, weakHashMap, callContext);
            case 1:
                this.owner.getClass();
                return StringFog.decrypt("", "");
            default:
                this.owner.getClass();
                return StringFog.decrypt("", "");
        }
    }
}
