/*
 * Describes one adapter entry. It reports its key, PlacementType as its adapter class, and its
 * class name. Each createAdapter call builds a new HyprHost with a fixed name.
 */
package ads.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlacementAdapter extends AdapterDescriptor {

    @Override public final String getKey() { return StringFog.decrypt("", ""); }
    @Override public final Class loadAdapterClass() { return PlacementType.class; }
    @Override public final String getClassName() { return StringFog.decrypt("", ""); }
    @Override public final BaseAdapterRegistry createAdapter() { return new HyprHost(StringFog.decrypt("", "")); }
}
