/*
 * Describes one network with fixed answers: Presage as its SDK class and a PresageAdapter as its
 * registry, named by a hidden string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.presage.Presage;

/** Ogury's earlier SDK (io.presage). */
public final class EmptyAdapterSpec2 extends AdapterDescriptor {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadAdapterClass() {
        return Presage.class;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseAdapterRegistry createAdapter() {
        return new PresageAdapter(StringFog.decrypt("", ""));
    }
}
