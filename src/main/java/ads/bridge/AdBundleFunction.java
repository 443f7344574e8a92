/*
 * Returns one bundle entry of an Ad, chosen by index, to a caller that passes its arguments as a
 * list.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdBundleFunction implements Function {
    public final AdSource source;
    public AdBundleFunction(AdSource source) { this.source = source; }

    /**
     * Argument 0 must be the Ad and argument 1 a boxed Integer, or the casts throw
     * ClassCastException.
     */
    @Override
    public Object invoke(ArrayList a, CallContext c) { Ad ad = (Ad) a.get(0); int idx = (Integer) a.get(1); return ad.getBundle(idx); }
}
