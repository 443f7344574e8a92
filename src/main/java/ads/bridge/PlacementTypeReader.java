/*
 * A Function that casts its first argument to an Audience Network AdAdapter and returns its
 * placement type. An empty argument list makes get(0) throw.
 */
package ads.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class PlacementTypeReader implements Function {
    public final ProviderOwner owner;

    public PlacementTypeReader(final ProviderOwner providerOwner) {
        this.owner = providerOwner;
    }

    @Override
    public final Object invoke(final ArrayList arrayList, final CallContext callContext) {
        return ((AdAdapter) arrayList.get(0)).getPlacementType();
    }
}
