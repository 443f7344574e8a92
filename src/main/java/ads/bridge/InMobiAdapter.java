/*
 * Describes the adapter entry for InMobiSdk. It supplies the descriptor key, the class name, the
 * SDK class, and a factory for its registry.
 */
package ads.bridge;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InMobiAdapter extends AdapterDescriptor {
    @Override // ads.bridge.AdapterDescriptor
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterDescriptor
    public final Class loadAdapterClass() {
        // This class literal needs the SDK at run time. Without it, this call throws
        // NoClassDefFoundError.
        return InMobiSdk.class;
    }

    @Override // ads.bridge.AdapterDescriptor
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterDescriptor
    public final BaseAdapterRegistry createAdapter() {
        // Each call builds a new InMobiRegistry instance.
        return new InMobiRegistry(StringFog.decrypt("", ""));
    }
}
