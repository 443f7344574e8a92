/*
 * Script function that takes a Smaato Ad as its first argument and returns its creative id;
 * getClass() throws if the source is null.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class CreativeIdFunction2 implements Function {
    public final ResourceSource source;

    public CreativeIdFunction2(ResourceSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        Ad ad = (Ad) list.get(0);
        this.source.getClass();
        return ad.getCreativeId();
    }
}
