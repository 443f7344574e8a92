/*
 * Describes the Ogury SDK to the bridge: its key, class name and registry name come from strings
 * converted at run time, and loadAdapterClass returns the SDK's main class.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.sdk.Ogury;

/** Ogury's SDK (com.ogury). */
public final class OguryRewardAdapter extends AdapterDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        return Ogury.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        // A new OguryAdapter is created on every call.
        return new OguryAdapter(StringFog.decrypt("", ""));
    }
}
