/*
 * Returns the creative id of the AdPresenter passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class CreativeIdFunction implements Function {
    public final ResourceSource source;
    public CreativeIdFunction(ResourceSource source) { this.source = source; }

    /**
     * Any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { AdPresenter p = (AdPresenter) a.get(0); return p.getCreativeId(); }
}
