/*
 * A Function that casts its first argument to a HyprMX Ad and returns its type field. A mismatched
 * element throws ClassCastException.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdTypeReader implements Function {
    public final HyprHost owner;

    public AdTypeReader(final HyprHost adTypeSource) {
        this.owner = adTypeSource;
    }

    @Override
    public final Object invoke(final ArrayList arrayList, final CallContext callContext) {
        return ((com.hyprmx.android.sdk.api.data.Ad) arrayList.get(0)).type;
    }
}
