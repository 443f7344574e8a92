/*
 * Returns the app id held by the AppNode given as the first argument.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdFunction implements Function {
    public final AdUnitHolder source;
    public AppIdFunction(AdUnitHolder source) { this.source = source; }

    /**
     * Any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { AppNode n = (AppNode) a.get(0); return n.getAppId(); }
}
